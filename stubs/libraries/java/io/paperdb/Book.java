// A small replacement of the Paper library's Book (read, write) that this app calls, written for
// this project: no registry serves the library.
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps each value in a file named after its key, written with Java serialization, so values
 * (and every object they hold) must be Serializable.
 */
public class Book {

    private final File folder;

    Book(File folder) {
        this.folder = folder;
    }

    /**
     * Returns the value last written under the key, or defaultValue when none was written.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        final File file = new File(folder, key);
        if (!file.exists()) return defaultValue;

        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Can't read " + key, e);
        }
    }

    public <T> Book write(String key, T value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
            // A null value is written here and read back as null, whereas Paper refuses null
            // values.
            out.writeObject(value);
        } catch (IOException e) {
            throw new RuntimeException("Can't write " + key, e);
        }
        return this;
    }
}
