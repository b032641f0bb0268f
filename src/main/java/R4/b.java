package R4;

import E4.E_2;
import E4.r_2;

import J4.g_2;

public final class b implements r_2 {

    // Hands the chain's current request on unchanged.
    @Override
    public final E_2 a(g_2 g_) {
        return g_.b(g_.e);
    }
}
