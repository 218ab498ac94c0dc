// Stand-in for the Flutter Android embedding (no Dart VM here): MessageCodec.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
