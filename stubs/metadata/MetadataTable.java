// Stand-in for the emoji metadata table AppUtils.readEmojiMetadata fills in.
package metadata;

public class MetadataTable {
    public final int kind;
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public MetadataTable(int kind) {
        this.kind = kind;
    }
}
