// Stand-in for the Flutter Android embedding (no Dart VM here): BinaryMessenger, the channel end that method channels attach to.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
