package usage;

import kotlin.jvm.functions.Function0;

/** Builds the usage history's list adapter when the screen first asks for it. */
public final class UsageStateFactory implements Function0<UsageState> {
    public static final UsageStateFactory INSTANCE = new UsageStateFactory();

    @Override
    public UsageState invoke() {
        return new UsageState();
    }
}
