/*
 * Each getFiles call has the factory list the stored directory afresh, so results follow the
 * directory's current contents.
 */
package app.cleanup;

import java.util.Collection;

class DirectoryFileCollection extends FileCollection {
    final CacheRootFactory provider;
    final String path;

    DirectoryFileCollection(CacheRootFactory provider, String path) {
        this.provider = provider;
        this.path = path;
    }

    @Override
    public Collection getFiles() {
        return provider.listFilesIn(path);
    }

}
