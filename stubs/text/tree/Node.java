/*
 * Stands in for the node of the small XML library (Sparta) whose text node and XPath visitor were
 * copied into text/tree (dead code; the library is not a dependency): sibling link, raw and XML
 * output, content hash, and the XML escaping of text.
 */
package text.tree;

import java.io.IOException;
import java.io.OutputStreamWriter;

public abstract class Node {
    public Node nextSibling;

    public abstract void writeRaw(OutputStreamWriter writer) throws IOException;

    public abstract void writeXml(OutputStreamWriter writer) throws IOException;

    public abstract int contentHash();

    public static void writeEscaped(OutputStreamWriter writer, String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '<': writer.write("&lt;"); break;
                case '>': writer.write("&gt;"); break;
                case '&': writer.write("&amp;"); break;
                case '"': writer.write("&quot;"); break;
                case '\'': writer.write("&#39;"); break;
                default:
                    if (ch >= 128) {
                        writer.write("&#" + (int) ch + ";");
                    } else {
                        writer.write(ch);
                    }
            }
        }
    }
}
