/*
 * Converts a list of strings to one encoded string and back.
 */
package text.codec;

import java.util.List;

public interface StringCodec {
    String encode(List<String> requested);
    List<String> decode(String encoded);
}
