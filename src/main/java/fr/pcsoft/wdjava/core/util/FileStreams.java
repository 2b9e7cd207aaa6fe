/*
 * Opens input streams from a File or from any object whose text names a resource or path, copies a
 * stream into a file, and closes streams without letting close failures escape. openStream tries
 * embedded resources before the file system and reports missing, oversized or unreadable files as
 * TextValue errors built from the errorMessages table. copyToFile closes both streams through
 * closeQuietly whether it finishes or fails.
 */
package fr.pcsoft.wdjava.core.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import fr.pcsoft.wdjava.core.ContextHolder;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.path.ByteOrderMark;
import fr.pcsoft.wdjava.path.PathUtils;
import fr.pcsoft.wdjava.path.TextValue;

public final class FileStreams {
  /**
   * Built once at class load through toChars and decodeString; entry 0 is logged on close failures
   * and entries 1 to 4 feed openStream's errors.
   */
  private static final String[] errorMessages = {
    /* 0 */ decodeString(toChars("")),
    /* 1 */ decodeString(toChars("")),
    /* 2 */ decodeString(toChars("")),
    /* 3 */ decodeString(toChars("")),
    /* 4 */ decodeString(toChars(""))
  };

  public static final InputStream openStream(Object path, ContextHolder<ByteOrderMark> holder) throws IOException {
    InputStream inputStream = null;
    String description = null;
    try {
      File file = null;
      if (path instanceof File) {
        file = (File) path;
        description = file.getPath();
      } else {
        // A null path fails here with NullPointerException, since instanceof is false for null.
        description = path.toString();
        // embedded resources take precedence over files on disk
        inputStream = ResourceLoader.getResourceStream(description);
        // A null result means no embedded resource matched, so the text is resolved to an absolute
        // file; when a resource is found, file stays null and the resource stream is returned
        // without extra buffering.
        if (inputStream == null) file = PathUtils.toAbsoluteFile(description);
      }
      if (file != null) {
        if (!file.exists()) throw new TextValue(MessageBundle.formatMessage(errorMessages[1], file.toString()), MessageBundle.getMessage(errorMessages[3]));
        long fileLength = file.length();
        // The buffer size below is an int, so lengths beyond Integer.MAX_VALUE are rejected first.
        if (fileLength > Integer.MAX_VALUE) throw new TextValue(errorMessages[2]);
        // BufferedInputStream needs a positive size, so an empty file still gets a one-byte
        // buffer.
        if (fileLength <= 0L) fileLength = 1;
        // The buffer matches the file up to 8192 bytes: a 500-byte file gets 500, a 100000-byte
        // file gets 8192.
        inputStream = new BufferedInputStream(new FileInputStream(file), fileLength > 8192 ? 8192 : (int) fileLength);
      }
      return inputStream;
    } catch (IOException e) {
      throw new TextValue(MessageBundle.formatMessage(errorMessages[4], description), e.getMessage());
    }
  }

  // XOR-decodes an obfuscated string with a five-byte rolling key
  private static String decodeString(char[] value) {
    int length = value.length;
    for (int i = 0; length > i; i++) {
      char ch = value[i];
      int mask;
      switch (i % 5) {
        case 0: mask = 9; break;
        case 1: mask = 12; break;
        case 2: mask = 34; break;
        case 3: mask = 46; break;
        default: mask = 64; break;
      }
      value[i] = (char) (mask ^ ch);
    }
    return new String(value).intern();
  }

  public static final void closeQuietly(Closeable stream) {
    // A null stream is ignored; a failing close is logged with entry 0 and not rethrown.
    if (stream != null) try {
      stream.close();
    } catch (IOException ex) {
      Logger.logError(errorMessages[0], ex);
    }
  }

  public static final void copyToFile(InputStream stream, File destination) throws IOException {
    BufferedOutputStream outputStream = null;
    try {
      outputStream = new BufferedOutputStream(new FileOutputStream(destination));
      byte[] buffer = new byte[4092];
      while (true) {
        int bytesRead = stream.read(buffer);
        // read returns -1 only at end of stream; a zero-byte read just writes nothing and loops.
        if (bytesRead < 0) break;
        outputStream.write(buffer, 0, bytesRead);
      }
      outputStream.flush();
    } finally {
      // Both streams are closed even on failure, so the caller must not use the input stream
      // afterwards.
      closeQuietly(stream);
      closeQuietly(outputStream);
    }
  }

  private static char[] toChars(String value) {
    char[] result = value.toCharArray();
    // Only a single-character string gets its character XORed with 0x40 before decoding.
    if (result.length < 2 && result.length > 0) result[0] ^= 0x40;
    return result;
  }
}
