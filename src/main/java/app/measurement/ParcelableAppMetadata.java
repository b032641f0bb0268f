/*
 * Carries one app's metadata as immutable fields and writes it into an Android Parcel as a framed
 * object whose fields each carry a numeric id and, for fixed-size values, a size header. Of the
 * two constructors, the first checks the package name and normalises gmpAppId, while the second
 * stores every argument as given. Instances are rebuilt from a Parcel through CREATOR, so the ids
 * and value types written here have to stay in line with what it reads.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.Preconditions;

import parcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

import binding.TextBindingAdapter;

public final class ParcelableAppMetadata extends AbstractSafeParcelable {
    /**
     * Android requires a Parcelable class to expose a static field named CREATOR, which rebuilds
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableAppMetadata> CREATOR = new ParcelCreator(4);

    public final String gmpAppId;
    public final String deviceModel;
    public final String operatingSystem;
    public final String packageName;
    public final String appVersion;
    public final String appName;
    public final String ownerName;
    public final String deepLink;
    public final String appInstanceId;
    public final boolean dataCollectionEnabled;
    public final boolean adIdEnabled;
    public final boolean debugEnabled;
    public final boolean dataEnabled;
    public final long firstOpenTime;
    public final long lastOpenTime;
    public final long trialStartTime;
    public final long lastUploadTime;
    public final long creationTime;
    public final long sequenceNumber;
    /**
     * Boxed so it can be null, giving three states.
     */
    public final Boolean consentState;
    public final int trackingSetting;
    /**
     * Raw List stored by reference in both constructors; writeToParcel sends it as a string list.
     */
    public final List experimentIds;

    public ParcelableAppMetadata(String packageName, String gmpAppId, String appInstanceId, long creationTime,
            String appVersion, long firstOpenTime, long lastOpenTime, String appName, boolean dataCollectionEnabled,
            boolean adIdEnabled, String ownerName, long sequenceNumber, long trialStartTime, int trackingSetting,
            boolean debugEnabled, boolean dataEnabled, String deepLink, Boolean consentState, long lastUploadTime,
            List experimentIds, String operatingSystem, String deviceModel) {
        // The package name must be non-empty, and an empty gmpAppId becomes null, so objects built
        // here have a single representation for a missing gmpAppId.
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        this.gmpAppId = true != TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.creationTime = creationTime;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appName = appName;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adIdEnabled = adIdEnabled;
        this.ownerName = ownerName;
        this.sequenceNumber = sequenceNumber;
        this.trialStartTime = trialStartTime;
        this.trackingSetting = trackingSetting;
        this.debugEnabled = debugEnabled;
        this.dataEnabled = dataEnabled;
        this.deepLink = deepLink;
        this.consentState = consentState;
        this.lastUploadTime = lastUploadTime;
        this.experimentIds = experimentIds;
        this.operatingSystem = operatingSystem;
        this.deviceModel = deviceModel;
    }

    /**
     * Takes creationTime after adIdEnabled instead of fourth, and an ArrayList for experimentIds;
     * it skips the non-empty check and the empty-to-null step, storing every argument as given.
     */
    public ParcelableAppMetadata(String packageName, String gmpAppId, String appInstanceId, String appVersion,
            long firstOpenTime, long lastOpenTime, String appName, boolean dataCollectionEnabled, boolean adIdEnabled,
            long creationTime, String ownerName, long sequenceNumber, long trialStartTime, int trackingSetting,
            boolean debugEnabled, boolean dataEnabled, String deepLink, Boolean consentState, long lastUploadTime,
            ArrayList experimentIds, String operatingSystem, String deviceModel) {

        this.packageName = packageName;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.creationTime = creationTime;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appName = appName;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.adIdEnabled = adIdEnabled;
        this.ownerName = ownerName;
        this.sequenceNumber = sequenceNumber;
        this.trialStartTime = trialStartTime;
        this.trackingSetting = trackingSetting;
        this.debugEnabled = debugEnabled;
        this.dataEnabled = dataEnabled;
        this.deepLink = deepLink;
        this.consentState = consentState;
        this.lastUploadTime = lastUploadTime;
        this.experimentIds = experimentIds;
        this.operatingSystem = operatingSystem;
        this.deviceModel = deviceModel;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The token returned here marks the start of the outer object and must be passed to
        // finishObjectHeader at the end, after every field has been written.
        int token = TextBindingAdapter.beginObjectHeader(dest, 20293);
        TextBindingAdapter.writeString(dest, 2, packageName);
        TextBindingAdapter.writeString(dest, 3, gmpAppId);
        TextBindingAdapter.writeString(dest, 4, appInstanceId);
        TextBindingAdapter.writeString(dest, 5, appVersion);
        // Fixed-size fields get an explicit header giving the payload size in bytes: 8 before each
        // writeLong and 4 before each writeInt, matching the width of the value that follows.
        TextBindingAdapter.writeFieldHeader(dest, 6, 8);
        dest.writeLong(firstOpenTime);
        TextBindingAdapter.writeFieldHeader(dest, 7, 8);
        dest.writeLong(lastOpenTime);
        TextBindingAdapter.writeString(dest, 8, appName);
        TextBindingAdapter.writeFieldHeader(dest, 9, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(dataCollectionEnabled ? 1 : 0);
        TextBindingAdapter.writeFieldHeader(dest, 10, 4);
        dest.writeInt(adIdEnabled ? 1 : 0);
        TextBindingAdapter.writeFieldHeader(dest, 11, 8);
        dest.writeLong(creationTime);
        TextBindingAdapter.writeString(dest, 12, ownerName);
        TextBindingAdapter.writeFieldHeader(dest, 13, 8);
        dest.writeLong(sequenceNumber);
        TextBindingAdapter.writeFieldHeader(dest, 14, 8);
        dest.writeLong(trialStartTime);
        TextBindingAdapter.writeFieldHeader(dest, 15, 4);
        dest.writeInt(trackingSetting);
        TextBindingAdapter.writeFieldHeader(dest, 16, 4);
        dest.writeInt(debugEnabled ? 1 : 0);
        TextBindingAdapter.writeFieldHeader(dest, 18, 4);
        dest.writeInt(dataEnabled ? 1 : 0);
        TextBindingAdapter.writeString(dest, 19, deepLink);
        Boolean cs = consentState;
        // Writing the header only for a non-null consentState lets a reader tell unset apart from
        // false; a null value leaves no trace of field 21.
        if (cs != null) {
            TextBindingAdapter.writeFieldHeader(dest, 21, 4);
            dest.writeInt(cs.booleanValue() ? 1 : 0);
        }
        TextBindingAdapter.writeFieldHeader(dest, 22, 8);
        dest.writeLong(lastUploadTime);
        List list = experimentIds;
        if (list != null) {
            // The string list gets its own begin/finish pair nested inside the outer object, and
            // is skipped entirely when experimentIds is null.
            int token2 = TextBindingAdapter.beginObjectHeader(dest, 23);
            dest.writeStringList(list);
            TextBindingAdapter.finishObjectHeader(dest, token2);
        }
        TextBindingAdapter.writeString(dest, 24, operatingSystem);
        TextBindingAdapter.writeString(dest, 25, deviceModel);
        // Closes the outer frame using the token from the top; it has to be the last write.
        TextBindingAdapter.finishObjectHeader(dest, token);
    }
}
