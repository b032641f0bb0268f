package app.country.ui;

import com.fenberix.android.privorio.ui.activity.country.CountryActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CountryProviderLambda extends Lambda implements Function0 {

    public final int kind;

    public final CountryActivity this$0;

    public CountryProviderLambda(CountryActivity countryActivity, int i) {
        super(0);
        this.kind = i;
        this.this$0 = countryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CountryAdapter(this.this$0);
            case 1:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 2:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
