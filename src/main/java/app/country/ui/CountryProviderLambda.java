/*
 * Zero-argument factory that, by kind, creates a CountryAdapter for the activity or returns the
 * activity's default view model factory, its ViewModelStore or its default creation extras. Any
 * kind other than 0, 1 or 2 yields the extras.
 */
package app.country.ui;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CountryProviderLambda extends Lambda implements Function0 {

    /**
     * Set once at construction; picks the value that invoke returns.
     */
    public final int kind;

    public final CountryActivity activity;

    public CountryProviderLambda(CountryActivity countryActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = countryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CountryAdapter(this.activity);
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
