/* Stands in for Glide's Encoder as R8 left it in a merged class (i = encode; its Options is s1.h_2). */
package s1;

import java.io.File;

public interface c_2 {
    boolean i(Object data, File file, h_2 options);
}
