/*
 * Static file helpers locate a named file inside a named subdirectory of a base directory,
 * creating directories along the way. They can also create a directory, optionally replacing a
 * plain file that occupies its path, delete a file or directory tree, and write a byte array to a
 * file. resolveFile builds on ensureSubdirectory, which builds on ensureDirectory, so resolving a
 * path always creates the parent directory first. The zzed method reads zzeh.zza before returning
 * zznv.zza.zza().zzb(). INSTANCE is a shared stateless instance.
 */
package androidx.core.provider;

import android.text.TextUtils;

import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.measurement.internal.zzed;
import com.google.android.gms.measurement.internal.zzeg;
import com.google.android.gms.measurement.internal.zzeh;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CalleeHandler implements zzed {
    public static final CalleeHandler INSTANCE = new CalleeHandler();

    /**
     * Returns null when either name is empty. Otherwise the subdirectory is created under the base
     * file, and the returned path points inside it; the file itself is not created here.
     */
    public static File resolveFile(String dirName, String fileName, File file) {
        if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        return new File(ensureSubdirectory(dirName, file), fileName);
    }

    public static File ensureSubdirectory(String dirName, File file) {
        if (TextUtils.isEmpty(dirName)) {
            return null;
        }
        File directory = new File(file, dirName);
        ensureDirectory(directory, false);
        return directory;
    }

    /**
     * With replaceFile true, a plain file at this path is deleted first so mkdirs can put a
     * directory there. With false, an existing plain file is left alone. The results of delete and
     * mkdirs are ignored, so the returned File is not guaranteed to be a directory.
     */
    public static File ensureDirectory(File file, boolean replaceFile) {
        if (replaceFile && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public Object zza_2() {
        // Reading the field makes sure zzeh is initialized.
        zzeg ignored = zzeh.zza;
        return zznv.zza.zza().zzb();
    }

    /**
     * A path that does not exist counts as deleted. Children are removed depth first, then the
     * entry itself.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        boolean allDeleted = true;
        if (listFiles != null) {
            for (File child : listFiles) {
                // The recursive call comes before the allDeleted check, so every child is still
                // attempted after an earlier failure. A null child marks failure without
                // recursing.
                allDeleted = child != null && deleteRecursively(child) && allDeleted;
            }
        }
        // The entry's own delete is always attempted, even if a child failed. The result is true
        // only when both the children and the entry were removed.
        if (!file.delete() || !allDeleted) {
            return false;
        }
        return true;
    }

    /**
     * Overwrites the file with the given bytes and returns false on any IOException. The stream is
     * closed in the finally block on both the success and failure paths.
     */
    public static boolean writeBytes(File file, byte[] bytes) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeQuietly(fileOutputStream);
        }
        return true;
    }
}
