// A small replacement of the Paper library's API that this app calls (init, book), written for
// this project: no registry serves the library.
package io.paperdb;

import android.content.Context;

import java.io.File;

/**
 * Entry point of the key-value store: init picks the folder under the app's files folder where
 * each key is kept as a file of its own.
 */
public final class Paper {

    private static File folder;

    private Paper() {
    }

    public static void init(Context context) {
        folder = new File(context.getFilesDir(), "paper");
        folder.mkdirs();
    }

    public static Book book() {
        // Paper throws before init; this does not.
        return new Book(folder);
    }
}
