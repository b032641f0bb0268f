/* Stand-in for Glide's GlideContext (a ContextWrapper), the context that app/ui/transform/IdentityTransformation's
   transform receives under R8's name d_2; nothing of it is called. */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class d_2 extends ContextWrapper {
    protected d_2(Context base) {
        super(base);
    }
}
