// Stand-in for the Flutter Android embedding (no Dart VM here): TextureRegistry.
package io.flutter.view;

public interface TextureRegistry {
}
