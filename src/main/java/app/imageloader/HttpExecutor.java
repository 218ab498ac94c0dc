package app.imageloader;

import java.io.IOException;

import zb1.b0_2;
import zb1.d0_2;

/**
 * execute() can throw IOException, so callers must handle transport failure.
 */
public interface HttpExecutor {
    d0_2 execute(b0_2 request) throws IOException;
}
