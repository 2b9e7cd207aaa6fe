/*
 * Static helpers that report on the running Android device and environment. At class load each
 * deviceNames entry is built by passing a literal through toChars and then decodeString. The
 * matching and class-probing methods read entries by index, so the table's order is part of their
 * behaviour. The other methods read Build fields, compare the DisplayDimens diagonal, log under
 * the project's application name, or ask Google Play services whether they are usable.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.error.PlayServicesException;
import fr.pcsoft.wdjava.core.version.requirement.VersionRequirement;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;
import fr.pcsoft.wdjava.ui.fastscroll.DisplayDimens;

import java.io.File;

public final class DeviceInfo {
  /**
   * Filled once during static initialization, in index order; isDeviceType and the class probes
   * read fixed positions, so inserting or reordering entries changes which value each check uses.
   */
  private static final String[] deviceNames = {
    /* 0 */ decodeString(toChars("")),
    /* 1 */ decodeString(toChars("")),
    /* 2 */ decodeString(toChars("")),
    /* 3 */ decodeString(toChars("")),
    /* 4 */ decodeString(toChars("")),
    /* 5 */ decodeString(toChars("")),
    /* 6 */ decodeString(toChars("")),
    /* 7 */ decodeString(toChars("")),
    /* 8 */ decodeString(toChars("")),
    /* 9 */ decodeString(toChars("")),
    /* 10 */ decodeString(toChars("")),
    /* 11 */ decodeString(toChars("")),
    /* 12 */ decodeString(toChars("")),
    /* 13 */ decodeString(toChars("")),
    /* 14 */ decodeString(toChars("")),
    /* 15 */ decodeString(toChars("")),
    /* 16 */ decodeString(toChars("")),
    /* 17 */ decodeString(toChars("")),
    /* 18 */ decodeString(toChars("")),
    /* 19 */ decodeString(toChars("")),
    /* 20 */ decodeString(toChars("")),
    /* 21 */ decodeString(toChars("")),
    /* 22 */ decodeString(toChars("")),
    /* 23 */ decodeString(toChars("")),
    /* 24 */ decodeString(toChars("")),
    /* 25 */ decodeString(toChars(""))
  };

  public static final File getExternalStorageDir() {
    return Environment.getExternalStorageDirectory();
  }

  // XOR-decodes an obfuscated string with a five-byte rolling key
  private static String decodeString(char[] value) {
    int length = value.length;
    for (int i = 0; length > i; i++) {
      char ch = value[i];
      int mask;
      // The mask repeats every five characters, so positions 0, 5 and 10 are all combined with
      // 123, positions 1, 6 and 11 with 66, and so on.
      switch (i % 5) {
        case 0: mask = 123; break;
        case 1: mask = 66; break;
        case 2: mask = 8; break;
        case 3: mask = 74; break;
        default: mask = 24; break;
      }
      // The result overwrites the argument array in place; toChars always hands over a fresh array
      // from toCharArray, so no literal is altered.
      value[i] = (char) (mask ^ ch);
    }
    return new String(value).intern();
  }

  public static final void logMessage(String message, int priority) {
    // A null message is replaced by an empty one instead of being passed to Log.println.
    Log.println(priority, WDProjet.getInstance().getNomApplication(), message != null ? message : "");
  }

  public static final boolean isSdkAtLeast(VersionRequirement required) {
    // Inclusive: a device whose API level equals required.apiLevel passes.
    return Build.VERSION.SDK_INT >= required.apiLevel;
  }

  public static final boolean isDeviceType(DeviceType type) {
    boolean result = false;
    // The enum ordinal is translated through DeviceTypeMap.ordinalMap into a case number; any
    // number without a case below leaves result false.
    switch (DeviceTypeMap.ordinalMap[type.ordinal()]) {
      case 1: {
        StringBuffer buffer = new StringBuffer();
        // Brand, product and device are joined in that order, and the whole string must equal
        // entry 19.
        buffer.append(Build.BRAND)
              .append("")
              .append(Build.PRODUCT)
              .append("")
              .append(Build.DEVICE);
        result = buffer.toString().equals(deviceNames[19]);
        break;
      }
      case 2: {
        result = Build.MODEL.equals(deviceNames[18]);
        break;
      }
      case 3: {
        result = Build.MODEL.equals(deviceNames[16]);
        break;
      }
      case 4: {
        result = Build.MODEL.equals(deviceNames[17]);
        break;
      }
      case 5: {
        // Cases 5 and 6 need both the model and the brand to match their entries.
        result = Build.MODEL.equals(deviceNames[20]) && Build.BRAND.equals(deviceNames[14]);
        break;
      }
      case 6: {
        result = Build.MODEL.equals(deviceNames[15]) && Build.BRAND.equals(deviceNames[21]);
        break;
      }
    }
    return result;
  }
  private static char[] toChars(String value) {
    char[] result = value.toCharArray();
    // Only a one-character string has its character XORed with 0x18 before decoding; empty and
    // longer strings pass through unchanged.
    if (result.length < 2 && result.length > 0) result[0] ^= 0x18;
    return result;
  }

  public static final boolean isTablet() {
    // The threshold is inclusive, so a diagonal of exactly 7.0 counts as a tablet.
    return DisplayDimens.getDiagonalSize() >= 7.0;
  }

  public static final boolean isLegacyClassPresent() {
    boolean result;
    try {
      // Class.forName also initializes the class when found; only ClassNotFoundException is
      // caught, so other loading errors still propagate.
      Class.forName(deviceNames[24]);
      result = true;
    } catch (ClassNotFoundException e) {
      result = false;
    }
    return result;
  }

  public static final boolean isAlternateClassPresent() {
    boolean result;
    try {
      Class.forName(deviceNames[2]);
      result = true;
    } catch (ClassNotFoundException e) {
      result = false;
    }
    return result;
  }

  public static final void checkPlayServices() throws PlayServicesException {
    int statusCode = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(WDAppManager.getContext());
    if (statusCode != ConnectionResult.SUCCESS) {
      // When the error is user-recoverable and the dialog manager reports that it showed a dialog,
      // the method returns normally; non-recoverable codes never reach the dialog because the
      // condition short-circuits.
      String statusString = GooglePlayServicesUtilLight.getErrorString(statusCode);
      // only recoverable errors may be handled by the dialog; anything else is thrown
      if (!GooglePlayServicesUtilLight.isUserRecoverableError(statusCode) || !DialogManager.getInstance().showErrorDialog(statusCode, statusString)) throw new PlayServicesException(statusString, statusCode);
    }
  }

  public static final int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  public static final String getReleaseVersion() {
    return Build.VERSION.RELEASE;
  }
}
