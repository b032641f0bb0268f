/*
 * Holds the per-package measurement state as public fields, and each accessor first runs
 * checkComponent and checkInit on the owning AppContext's component. Setters store the new value
 * and raise the shared changed flag only when it differs from the stored one. Nothing in this
 * class lowers that flag, so after a batch of writes a caller can read it to learn whether any
 * value was modified. Three string setters turn empty strings into null, and setConsentState and
 * setExperimentIds do their own null-aware comparisons. The sequence number is kept non-negative
 * and wraps to 0 past Integer.MAX_VALUE. Writes made straight to the public fields skip both the
 * checks and the flag.
 */
package app.measurement;

import android.text.TextUtils;

import common.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AppRecord {
    /**
     * Required non-null by the constructor; every method here calls checkComponent on its
     * component and then checkInit before it touches any field.
     */
    public final AppContext appContext;
    /**
     * Checked non-empty in the constructor and never reassigned, so getPackageName returns the
     * same value for the record's whole life.
     */
    public final String packageName;
    // Set whenever a setter changes a value
    public boolean changed;
    public long lastActiveTime;
    public long appStartTime;
    public String gmpAppId;
    public String appInstanceId;

    public String firebaseInstanceId;
    public String appName;
    public String ownerName;
    public String deviceModel;
    public String appVersion;
    public String adMobAppId;
    public long trialStartTime;
    public long lastUploadTime;
    public long lastEventTime;
    public long lastResumeTime;
    public long lastPauseTime;
    public long installTime;
    public long consentTime;
    public long lastNotificationTime;
    public boolean enabled;
    /**
     * setSequenceNumber rejects negatives, and incrementSequenceNumber wraps to 0 once the next
     * value would pass Integer.MAX_VALUE, so through those methods it stays between 0 and
     * Integer.MAX_VALUE as long as setSequenceNumber is given values in that range.
     */
    public long sequenceNumber;
    public long firstSeenTime;
    public long lastReferrerTime;
    public long minTimestamp;
    public long maxTimestamp;
    public long lastTimestamp;
    public String pendingKey;
    public boolean adIdEnabled;
    /**
     * Boxed so it has three states; setSequenceNumber is not involved, but setConsentState treats
     * a move between null and FALSE as a change.
     */
    public Boolean consentState;
    /**
     * Holds the record's own copy made by setExperimentIds, so later edits to the caller's list do
     * not reach it.
     */
    public ArrayList experimentIds;

    /**
     * Validates both arguments before storing them, so appContext is known non-null when the
     * component checks dereference it; a null context or an empty package name fails at the
     * precondition and no record is built.
     */
    public AppRecord(AppContext appContext, String packageName) {
        Preconditions.checkNotNull(appContext);
        Preconditions.checkNotEmpty(packageName);

        this.appContext = appContext;
        this.packageName = packageName;

        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
    }

    /**
     * Getters run the same component checks as setters, so reads are held to the same
     * initialisation requirement as writes.
     */
    public final String getGmpAppId() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.gmpAppId;
    }

    public final void setGmpAppId(String gmpAppId) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Marks changed only when safeEquals reports a difference; the OR-assignment means an
        // equal value never clears a flag that an earlier setter raised.
        changed |= !Equality.safeEquals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getAdMobAppId() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.adMobAppId;
    }

    public final void setAdMobAppId(String adMobAppId) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Empty input is stored as null so that an empty string and absence compare equal: with
        // adMobAppId already null, passing an empty string leaves changed untouched.
        if (true == TextUtils.isEmpty(adMobAppId)) {
            adMobAppId = null;
        }
        changed |= !Equality.safeEquals(this.adMobAppId, adMobAppId);
        this.adMobAppId = adMobAppId;
    }

    public final String getAppVersion() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Same empty-to-null rule as setAdMobAppId, so through this setter getAppVersion never
        // returns an empty string.
        if (true == TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        changed |= !Equality.safeEquals(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final String getDeviceModel() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.deviceModel;
    }

    public final void setDeviceModel(String deviceModel) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Normalised like appVersion, and the comparison below runs on the normalised value.
        if (true == TextUtils.isEmpty(deviceModel)) {
            deviceModel = null;
        }
        changed |= !Equality.safeEquals(this.deviceModel, deviceModel);
        this.deviceModel = deviceModel;
    }

    public final void setAppInstanceId(String appInstanceId) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= !Equality.safeEquals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getFirebaseInstanceId() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.firebaseInstanceId;
    }

    public final void setFirebaseInstanceId(String firebaseInstanceId) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= !Equality.safeEquals(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * Unlike the three normalising string setters, the long setters accept any value, negatives
     * included; only setSequenceNumber checks its argument.
     */
    public final void setAppStartTime(long appStartTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Primitive fields compare with !=, so with 100 stored a new 100 leaves changed as it was,
        // while 101 sets it.
        changed |= this.appStartTime != appStartTime;
        this.appStartTime = appStartTime;
    }

    public final void setLastActiveTime(long lastActiveTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastActiveTime != lastActiveTime;
        this.lastActiveTime = lastActiveTime;
    }

    public final String getAppName() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.appName;
    }

    public final void setAppName(String appName) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // No empty-to-null conversion here: an empty appName is stored exactly as passed.
        changed |= !Equality.safeEquals(this.appName, appName);
        this.appName = appName;
    }

    public final long getInstallTime() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.installTime;
    }

    public final void setInstallTime(long installTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final String getOwnerName() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.ownerName;
    }

    public final void setOwnerName(String ownerName) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= !Equality.safeEquals(this.ownerName, ownerName);
        this.ownerName = ownerName;
    }

    public final long getTrialStartTime() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.trialStartTime;
    }

    public final void setTrialStartTime(long trialStartTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.trialStartTime != trialStartTime;
        this.trialStartTime = trialStartTime;
    }

    public final long getLastUploadTime() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.lastUploadTime;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    public final long getConsentTime() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.consentTime;
    }

    public final void setConsentTime(long consentTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.consentTime != consentTime;
        this.consentTime = consentTime;
    }

    public final boolean isEnabled() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.enabled != enabled;
        this.enabled = enabled;
    }

    public final void setSequenceNumber(long sequenceNumber) {
        // Rejects negative values before the component checks run, so a call with -1 fails without
        // touching state or the flag.
        Preconditions.checkArgument(sequenceNumber >= 0);
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.sequenceNumber != sequenceNumber;
        this.sequenceNumber = sequenceNumber;
    }

    public final void setLastEventTime(long lastEventTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setLastNotificationTime(long lastNotificationTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastNotificationTime != lastNotificationTime;
        this.lastNotificationTime = lastNotificationTime;
    }

    public final void incrementSequenceNumber() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Computed in long arithmetic, so adding 1 to Integer.MAX_VALUE gives 2147483648 instead
        // of overflowing before the comparison.
        long sequenceNumber = this.sequenceNumber + 1;

        // Wrap around to zero once the index no longer fits in an int
        if (sequenceNumber > Integer.MAX_VALUE) {
            // On wrap the error goes to the diagnostics logger tagged with this package, then the
            // index restarts, so 2147483647 is followed by 0 rather than 2147483648.
            Diagnostics diagnostics = this.appContext.diagnostics;
            AppContext.checkComponent(diagnostics);
            LogMessage tag = Diagnostics.tagFor(this.packageName);
            diagnostics.logger.error(tag,
                "Bundle index overflow. appId");
            sequenceNumber = 0;
        }

        // Set unconditionally because the new value always differs from the old: n+1 is never n,
        // and the wrap to 0 only happens when the old value is at least Integer.MAX_VALUE.
        this.changed = true;
        this.sequenceNumber = sequenceNumber;
    }

    public final void setFirstSeenTime(long firstSeenTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.firstSeenTime != firstSeenTime;
        this.firstSeenTime = firstSeenTime;
    }

    public final void setMinTimestamp(long minTimestamp) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.minTimestamp != minTimestamp;
        this.minTimestamp = minTimestamp;
    }

    public final void setMaxTimestamp(long maxTimestamp) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.maxTimestamp != maxTimestamp;
        this.maxTimestamp = maxTimestamp;
    }

    public final void setLastTimestamp(long lastTimestamp) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastTimestamp != lastTimestamp;
        this.lastTimestamp = lastTimestamp;
    }

    public final void setLastResumeTime(long lastResumeTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastResumeTime != lastResumeTime;
        this.lastResumeTime = lastResumeTime;
    }

    public final void setLastPauseTime(long lastPauseTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastPauseTime != lastPauseTime;
        this.lastPauseTime = lastPauseTime;
    }

    public final String getAndClearPendingKey() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // The key is read before clearing; setPendingKey(null) raises changed only if a key was
        // stored, so two calls in a row return the key and then null, and the second adds no
        // change.
        String key = this.pendingKey;
        setPendingKey(null);
        return key;
    }

    public final void setPendingKey(String pendingKey) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // getAndClearPendingKey also clears through here, so clearing takes part in change
        // tracking like any other write.
        changed |= !Equality.safeEquals(this.pendingKey, pendingKey);
        this.pendingKey = pendingKey;
    }

    public final long getLastReferrerTime() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.lastReferrerTime;
    }

    public final void setLastReferrerTime(long lastReferrerTime) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.lastReferrerTime != lastReferrerTime;
        this.lastReferrerTime = lastReferrerTime;
    }

    public final boolean isAdIdEnabled() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.adIdEnabled;
    }

    public final void setAdIdEnabled(boolean adIdEnabled) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        changed |= this.adIdEnabled != adIdEnabled;
        this.adIdEnabled = adIdEnabled;
    }

    public final void setConsentState(Boolean consentState) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Null handling is written out: both null counts as equal, stored null with a new value
        // counts as different, and otherwise Boolean.equals decides, so stored TRUE with new null
        // is a change because TRUE.equals(null) is false.
        changed = changed |
            !((this.consentState == null && consentState == null) ? true :
            this.consentState == null ? false :
            this.consentState.equals(consentState));
        this.consentState = consentState;
    }

    public final void setExperimentIds(List experimentIds) {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        // Returns early when nothing differs, leaving changed and the stored list as they are;
        // stored non-null with new null falls through because ArrayList.equals(null) is false.
        if ((this.experimentIds == null && experimentIds == null) ||
            (this.experimentIds != null && this.experimentIds.equals(experimentIds))) {
            return;
        }

        this.changed = true;
        // Copies the incoming list into a new ArrayList so the record owns its contents; null is
        // stored as null.
        this.experimentIds = experimentIds != null ? new ArrayList(experimentIds) : null;
    }

    public final String getPackageName() {
        AppContext.checkComponent(this.appContext.component);
        this.appContext.component.checkInit();
        return this.packageName;
    }
}
