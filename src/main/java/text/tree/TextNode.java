/*
 * Leaf node holding mutable character data that is written either verbatim or as XML, and that is
 * compared, hashed and cloned by the text it holds at the moment of the call.
 */
package text.tree;

import java.io.IOException;
import java.io.OutputStreamWriter;

public final class TextNode extends Node {
    /**
     * Public and mutable, so contentHash, equals and clone all read the text as it stands when
     * they are called.
     */
    public final StringBuffer text;

    public TextNode(String s) {
        text = new StringBuffer(s);
    }

    @Override
    public final void writeRaw(OutputStreamWriter outputstreamwriter) throws IOException {
        String s = text.toString();
        outputstreamwriter.write(s);
    }

    @Override
    public final int contentHash() {
        return text.toString().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TextNode))
            return false;
        TextNode textnode = (TextNode)obj;
        return text.toString().equals(textnode.text.toString());
    }

    // short text is written escaped, longer text as a CDATA section
    @Override
    public final void writeXml(OutputStreamWriter outputstreamwriter) throws IOException {
        String s = text.toString();
        // Strictly under 50 characters goes through escaping: a 49-character string is escaped,
        // while a 50-character one is wrapped in CDATA unchanged.
        if (s.length() < 50) {
            Node.writeEscaped(outputstreamwriter, s);
            return;
        }
        else {
            outputstreamwriter.write("<![CDATA[");
            outputstreamwriter.write(s);
            outputstreamwriter.write("]]>");
            return;
        }
    }


    @Override
    public final Object clone() {
        // The constructor copies the text into a new buffer, so edits to the clone never touch
        // this node.
        return new TextNode(text.toString());
    }
}
