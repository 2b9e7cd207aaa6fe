/*
 * Static helpers for file paths: detecting a text encoding from a byte-order mark, creating
 * temporary files with a fallback, trimming a trailing separator, splitting a path into root,
 * directory, name and extension by bit flags, resolving relative paths to absolute Files, and
 * building URLs. extractPathPart and toAbsoluteFile first pass their input through
 * normalizeSeparators, so null becomes an empty string and the later searches only look for
 * File.separator. A relative path is resolved against the application directory or against the
 * top-most ancestor of that directory. The application directory is read once from WDProjet when
 * the class loads. The ancestor is computed by getRootPath on first use and cached in a static
 * field. Message and suffix strings come from a table that the static initializer fills by XOR
 * decoding, and that work and the WDProjet lookup both run at class load, before any method here
 * can be called.
 */
package fr.pcsoft.wdjava.path;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.util.WDStringUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * All state is static and shared by every caller. Of the methods, only getAppDirectory and
 * computeRootPath are synchronized.
 */
public final class PathUtils {
	/**
	 * Built at class load the same way as each table entry: toCharBuffer produces a fresh char
	 * array and decodeString transforms it in place.
	 */
	private static final String encodedPrefix = decodeString(toCharBuffer(""));
	/**
	 * Holds 389 decoded strings filled by the static block below. Methods read entries by fixed
	 * index (24 for the URL error message, 27 for the root suffix), so an index must stay below
	 * 389 and entries must not be reordered.
	 */
	private static final String[] stringTable = new String[389];
	static {
 // Static initializers run in textual order, so the table is complete before appDirectory is set
 // from WDProjet and before any static method is called from outside.
 stringTable[0] = decodeString(toCharBuffer(""));
 stringTable[1] = decodeString(toCharBuffer(""));
 stringTable[2] = decodeString(toCharBuffer(""));
 stringTable[3] = decodeString(toCharBuffer(""));
 stringTable[4] = decodeString(toCharBuffer(""));
 stringTable[5] = decodeString(toCharBuffer(""));
 stringTable[6] = decodeString(toCharBuffer(""));
 stringTable[7] = decodeString(toCharBuffer(""));
 stringTable[8] = decodeString(toCharBuffer(""));
 stringTable[9] = decodeString(toCharBuffer(""));
 stringTable[10] = decodeString(toCharBuffer(""));
 stringTable[11] = decodeString(toCharBuffer(""));
 stringTable[12] = decodeString(toCharBuffer(""));
 stringTable[13] = decodeString(toCharBuffer(""));
 stringTable[14] = decodeString(toCharBuffer(""));
 stringTable[15] = decodeString(toCharBuffer(""));
 stringTable[16] = decodeString(toCharBuffer(""));
 stringTable[17] = decodeString(toCharBuffer(""));
 stringTable[18] = decodeString(toCharBuffer(""));
 stringTable[19] = decodeString(toCharBuffer(""));
 stringTable[20] = decodeString(toCharBuffer(""));
 stringTable[21] = decodeString(toCharBuffer(""));
 stringTable[22] = decodeString(toCharBuffer(""));
 stringTable[23] = decodeString(toCharBuffer(""));
 stringTable[24] = decodeString(toCharBuffer(""));
 stringTable[25] = decodeString(toCharBuffer(""));
 stringTable[26] = decodeString(toCharBuffer(""));
 stringTable[27] = decodeString(toCharBuffer(""));
 stringTable[28] = decodeString(toCharBuffer(""));
 stringTable[29] = decodeString(toCharBuffer(""));
 stringTable[30] = decodeString(toCharBuffer(""));
 stringTable[31] = decodeString(toCharBuffer(""));
 stringTable[32] = decodeString(toCharBuffer(""));
 stringTable[33] = decodeString(toCharBuffer(""));
 stringTable[34] = decodeString(toCharBuffer(""));
 stringTable[35] = decodeString(toCharBuffer(""));
 stringTable[36] = decodeString(toCharBuffer(""));
 stringTable[37] = decodeString(toCharBuffer(""));
 stringTable[38] = decodeString(toCharBuffer(""));
 stringTable[39] = decodeString(toCharBuffer(""));
 stringTable[40] = decodeString(toCharBuffer(""));
 stringTable[41] = decodeString(toCharBuffer(""));
 stringTable[42] = decodeString(toCharBuffer(""));
 stringTable[43] = decodeString(toCharBuffer(""));
 stringTable[44] = decodeString(toCharBuffer(""));
 stringTable[45] = decodeString(toCharBuffer(""));
 stringTable[46] = decodeString(toCharBuffer(""));
 stringTable[47] = decodeString(toCharBuffer(""));
 stringTable[48] = decodeString(toCharBuffer(""));
 stringTable[49] = decodeString(toCharBuffer(""));
 stringTable[50] = decodeString(toCharBuffer(""));
 stringTable[51] = decodeString(toCharBuffer(""));
 stringTable[52] = decodeString(toCharBuffer(""));
 stringTable[53] = decodeString(toCharBuffer(""));
 stringTable[54] = decodeString(toCharBuffer(""));
 stringTable[55] = decodeString(toCharBuffer(""));
 stringTable[56] = decodeString(toCharBuffer(""));
 stringTable[57] = decodeString(toCharBuffer(""));
 stringTable[58] = decodeString(toCharBuffer(""));
 stringTable[59] = decodeString(toCharBuffer(""));
 stringTable[60] = decodeString(toCharBuffer(""));
 stringTable[61] = decodeString(toCharBuffer(""));
 stringTable[62] = decodeString(toCharBuffer(""));
 stringTable[63] = decodeString(toCharBuffer(""));
 stringTable[64] = decodeString(toCharBuffer(""));
 stringTable[65] = decodeString(toCharBuffer(""));
 stringTable[66] = decodeString(toCharBuffer(""));
 stringTable[67] = decodeString(toCharBuffer(""));
 stringTable[68] = decodeString(toCharBuffer(""));
 stringTable[69] = decodeString(toCharBuffer(""));
 stringTable[70] = decodeString(toCharBuffer(""));
 stringTable[71] = decodeString(toCharBuffer(""));
 stringTable[72] = decodeString(toCharBuffer(""));
 stringTable[73] = decodeString(toCharBuffer(""));
 stringTable[74] = decodeString(toCharBuffer(""));
 stringTable[75] = decodeString(toCharBuffer(""));
 stringTable[76] = decodeString(toCharBuffer(""));
 stringTable[77] = decodeString(toCharBuffer(""));
 stringTable[78] = decodeString(toCharBuffer(""));
 stringTable[79] = decodeString(toCharBuffer(""));
 stringTable[80] = decodeString(toCharBuffer(""));
 stringTable[81] = decodeString(toCharBuffer(""));
 stringTable[82] = decodeString(toCharBuffer(""));
 stringTable[83] = decodeString(toCharBuffer(""));
 stringTable[84] = decodeString(toCharBuffer(""));
 stringTable[85] = decodeString(toCharBuffer(""));
 stringTable[86] = decodeString(toCharBuffer(""));
 stringTable[87] = decodeString(toCharBuffer(""));
 stringTable[88] = decodeString(toCharBuffer(""));
 stringTable[89] = decodeString(toCharBuffer(""));
 stringTable[90] = decodeString(toCharBuffer(""));
 stringTable[91] = decodeString(toCharBuffer(""));
 stringTable[92] = decodeString(toCharBuffer(""));
 stringTable[93] = decodeString(toCharBuffer(""));
 stringTable[94] = decodeString(toCharBuffer(""));
 stringTable[95] = decodeString(toCharBuffer(""));
 stringTable[96] = decodeString(toCharBuffer(""));
 stringTable[97] = decodeString(toCharBuffer(""));
 stringTable[98] = decodeString(toCharBuffer(""));
 stringTable[99] = decodeString(toCharBuffer(""));
 stringTable[100] = decodeString(toCharBuffer(""));
 stringTable[101] = decodeString(toCharBuffer(""));
 stringTable[102] = decodeString(toCharBuffer(""));
 stringTable[103] = decodeString(toCharBuffer(""));
 stringTable[104] = decodeString(toCharBuffer(""));
 stringTable[105] = decodeString(toCharBuffer(""));
 stringTable[106] = decodeString(toCharBuffer(""));
 stringTable[107] = decodeString(toCharBuffer(""));
 stringTable[108] = decodeString(toCharBuffer(""));
 stringTable[109] = decodeString(toCharBuffer(""));
 stringTable[110] = decodeString(toCharBuffer(""));
 stringTable[111] = decodeString(toCharBuffer(""));
 stringTable[112] = decodeString(toCharBuffer(""));
 stringTable[113] = decodeString(toCharBuffer(""));
 stringTable[114] = decodeString(toCharBuffer(""));
 stringTable[115] = decodeString(toCharBuffer(""));
 stringTable[116] = decodeString(toCharBuffer(""));
 stringTable[117] = decodeString(toCharBuffer(""));
 stringTable[118] = decodeString(toCharBuffer(""));
 stringTable[119] = decodeString(toCharBuffer(""));
 stringTable[120] = decodeString(toCharBuffer(""));
 stringTable[121] = decodeString(toCharBuffer(""));
 stringTable[122] = decodeString(toCharBuffer(""));
 stringTable[123] = decodeString(toCharBuffer(""));
 stringTable[124] = decodeString(toCharBuffer(""));
 stringTable[125] = decodeString(toCharBuffer(""));
 stringTable[126] = decodeString(toCharBuffer(""));
 stringTable[127] = decodeString(toCharBuffer(""));
 stringTable[128] = decodeString(toCharBuffer(""));
 stringTable[129] = decodeString(toCharBuffer(""));
 stringTable[130] = decodeString(toCharBuffer(""));
 stringTable[131] = decodeString(toCharBuffer(""));
 stringTable[132] = decodeString(toCharBuffer(""));
 stringTable[133] = decodeString(toCharBuffer(""));
 stringTable[134] = decodeString(toCharBuffer(""));
 stringTable[135] = decodeString(toCharBuffer(""));
 stringTable[136] = decodeString(toCharBuffer(""));
 stringTable[137] = decodeString(toCharBuffer(""));
 stringTable[138] = decodeString(toCharBuffer(""));
 stringTable[139] = decodeString(toCharBuffer(""));
 stringTable[140] = decodeString(toCharBuffer(""));
 stringTable[141] = decodeString(toCharBuffer(""));
 stringTable[142] = decodeString(toCharBuffer(""));
 stringTable[143] = decodeString(toCharBuffer(""));
 stringTable[144] = decodeString(toCharBuffer(""));
 stringTable[145] = decodeString(toCharBuffer(""));
 stringTable[146] = decodeString(toCharBuffer(""));
 stringTable[147] = decodeString(toCharBuffer(""));
 stringTable[148] = decodeString(toCharBuffer(""));
 stringTable[149] = decodeString(toCharBuffer(""));
 stringTable[150] = decodeString(toCharBuffer(""));
 stringTable[151] = decodeString(toCharBuffer(""));
 stringTable[152] = decodeString(toCharBuffer(""));
 stringTable[153] = decodeString(toCharBuffer(""));
 stringTable[154] = decodeString(toCharBuffer(""));
 stringTable[155] = decodeString(toCharBuffer(""));
 stringTable[156] = decodeString(toCharBuffer(""));
 stringTable[157] = decodeString(toCharBuffer(""));
 stringTable[158] = decodeString(toCharBuffer(""));
 stringTable[159] = decodeString(toCharBuffer(""));
 stringTable[160] = decodeString(toCharBuffer(""));
 stringTable[161] = decodeString(toCharBuffer(""));
 stringTable[162] = decodeString(toCharBuffer(""));
 stringTable[163] = decodeString(toCharBuffer(""));
 stringTable[164] = decodeString(toCharBuffer(""));
 stringTable[165] = decodeString(toCharBuffer(""));
 stringTable[166] = decodeString(toCharBuffer(""));
 stringTable[167] = decodeString(toCharBuffer(""));
 stringTable[168] = decodeString(toCharBuffer(""));
 stringTable[169] = decodeString(toCharBuffer(""));
 stringTable[170] = decodeString(toCharBuffer(""));
 stringTable[171] = decodeString(toCharBuffer(""));
 stringTable[172] = decodeString(toCharBuffer(""));
 stringTable[173] = decodeString(toCharBuffer(""));
 stringTable[174] = decodeString(toCharBuffer(""));
 stringTable[175] = decodeString(toCharBuffer(""));
 stringTable[176] = decodeString(toCharBuffer(""));
 stringTable[177] = decodeString(toCharBuffer(""));
 stringTable[178] = decodeString(toCharBuffer(""));
 stringTable[179] = decodeString(toCharBuffer(""));
 stringTable[180] = decodeString(toCharBuffer(""));
 stringTable[181] = decodeString(toCharBuffer(""));
 stringTable[182] = decodeString(toCharBuffer(""));
 stringTable[183] = decodeString(toCharBuffer(""));
 stringTable[184] = decodeString(toCharBuffer(""));
 stringTable[185] = decodeString(toCharBuffer(""));
 stringTable[186] = decodeString(toCharBuffer(""));
 stringTable[187] = decodeString(toCharBuffer(""));
 stringTable[188] = decodeString(toCharBuffer(""));
 stringTable[189] = decodeString(toCharBuffer(""));
 stringTable[190] = decodeString(toCharBuffer(""));
 stringTable[191] = decodeString(toCharBuffer(""));
 stringTable[192] = decodeString(toCharBuffer(""));
 stringTable[193] = decodeString(toCharBuffer(""));
 stringTable[194] = decodeString(toCharBuffer(""));
 stringTable[195] = decodeString(toCharBuffer(""));
 stringTable[196] = decodeString(toCharBuffer(""));
 stringTable[197] = decodeString(toCharBuffer(""));
 stringTable[198] = decodeString(toCharBuffer(""));
 stringTable[199] = decodeString(toCharBuffer(""));
 stringTable[200] = decodeString(toCharBuffer(""));
 stringTable[201] = decodeString(toCharBuffer(""));
 stringTable[202] = decodeString(toCharBuffer(""));
 stringTable[203] = decodeString(toCharBuffer(""));
 stringTable[204] = decodeString(toCharBuffer(""));
 stringTable[205] = decodeString(toCharBuffer(""));
 stringTable[206] = decodeString(toCharBuffer(""));
 stringTable[207] = decodeString(toCharBuffer(""));
 stringTable[208] = decodeString(toCharBuffer(""));
 stringTable[209] = decodeString(toCharBuffer(""));
 stringTable[210] = decodeString(toCharBuffer(""));
 stringTable[211] = decodeString(toCharBuffer(""));
 stringTable[212] = decodeString(toCharBuffer(""));
 stringTable[213] = decodeString(toCharBuffer(""));
 stringTable[214] = decodeString(toCharBuffer(""));
 stringTable[215] = decodeString(toCharBuffer(""));
 stringTable[216] = decodeString(toCharBuffer(""));
 stringTable[217] = decodeString(toCharBuffer(""));
 stringTable[218] = decodeString(toCharBuffer(""));
 stringTable[219] = decodeString(toCharBuffer(""));
 stringTable[220] = decodeString(toCharBuffer(""));
 stringTable[221] = decodeString(toCharBuffer(""));
 stringTable[222] = decodeString(toCharBuffer(""));
 stringTable[223] = decodeString(toCharBuffer(""));
 stringTable[224] = decodeString(toCharBuffer(""));
 stringTable[225] = decodeString(toCharBuffer(""));
 stringTable[226] = decodeString(toCharBuffer(""));
 stringTable[227] = decodeString(toCharBuffer(""));
 stringTable[228] = decodeString(toCharBuffer(""));
 stringTable[229] = decodeString(toCharBuffer(""));
 stringTable[230] = decodeString(toCharBuffer(""));
 stringTable[231] = decodeString(toCharBuffer(""));
 stringTable[232] = decodeString(toCharBuffer(""));
 stringTable[233] = decodeString(toCharBuffer(""));
 stringTable[234] = decodeString(toCharBuffer(""));
 stringTable[235] = decodeString(toCharBuffer(""));
 stringTable[236] = decodeString(toCharBuffer(""));
 stringTable[237] = decodeString(toCharBuffer(""));
 stringTable[238] = decodeString(toCharBuffer(""));
 stringTable[239] = decodeString(toCharBuffer(""));
 stringTable[240] = decodeString(toCharBuffer(""));
 stringTable[241] = decodeString(toCharBuffer(""));
 stringTable[242] = decodeString(toCharBuffer(""));
 stringTable[243] = decodeString(toCharBuffer(""));
 stringTable[244] = decodeString(toCharBuffer(""));
 stringTable[245] = decodeString(toCharBuffer(""));
 stringTable[246] = decodeString(toCharBuffer(""));
 stringTable[247] = decodeString(toCharBuffer(""));
 stringTable[248] = decodeString(toCharBuffer(""));
 stringTable[249] = decodeString(toCharBuffer(""));
 stringTable[250] = decodeString(toCharBuffer(""));
 stringTable[251] = decodeString(toCharBuffer(""));
 stringTable[252] = decodeString(toCharBuffer(""));
 stringTable[253] = decodeString(toCharBuffer(""));
 stringTable[254] = decodeString(toCharBuffer(""));
 stringTable[255] = decodeString(toCharBuffer(""));
 stringTable[256] = decodeString(toCharBuffer(""));
 stringTable[257] = decodeString(toCharBuffer(""));
 stringTable[258] = decodeString(toCharBuffer(""));
 stringTable[259] = decodeString(toCharBuffer(""));
 stringTable[260] = decodeString(toCharBuffer(""));
 stringTable[261] = decodeString(toCharBuffer(""));
 stringTable[262] = decodeString(toCharBuffer(""));
 stringTable[263] = decodeString(toCharBuffer(""));
 stringTable[264] = decodeString(toCharBuffer(""));
 stringTable[265] = decodeString(toCharBuffer(""));
 stringTable[266] = decodeString(toCharBuffer(""));
 stringTable[267] = decodeString(toCharBuffer(""));
 stringTable[268] = decodeString(toCharBuffer(""));
 stringTable[269] = decodeString(toCharBuffer(""));
 stringTable[270] = decodeString(toCharBuffer(""));
 stringTable[271] = decodeString(toCharBuffer(""));
 stringTable[272] = decodeString(toCharBuffer(""));
 stringTable[273] = decodeString(toCharBuffer(""));
 stringTable[274] = decodeString(toCharBuffer(""));
 stringTable[275] = decodeString(toCharBuffer(""));
 stringTable[276] = decodeString(toCharBuffer(""));
 stringTable[277] = decodeString(toCharBuffer(""));
 stringTable[278] = decodeString(toCharBuffer(""));
 stringTable[279] = decodeString(toCharBuffer(""));
 stringTable[280] = decodeString(toCharBuffer(""));
 stringTable[281] = decodeString(toCharBuffer(""));
 stringTable[282] = decodeString(toCharBuffer(""));
 stringTable[283] = decodeString(toCharBuffer(""));
 stringTable[284] = decodeString(toCharBuffer(""));
 stringTable[285] = decodeString(toCharBuffer(""));
 stringTable[286] = decodeString(toCharBuffer(""));
 stringTable[287] = decodeString(toCharBuffer(""));
 stringTable[288] = decodeString(toCharBuffer(""));
 stringTable[289] = decodeString(toCharBuffer(""));
 stringTable[290] = decodeString(toCharBuffer(""));
 stringTable[291] = decodeString(toCharBuffer(""));
 stringTable[292] = decodeString(toCharBuffer(""));
 stringTable[293] = decodeString(toCharBuffer(""));
 stringTable[294] = decodeString(toCharBuffer(""));
 stringTable[295] = decodeString(toCharBuffer(""));
 stringTable[296] = decodeString(toCharBuffer(""));
 stringTable[297] = decodeString(toCharBuffer(""));
 stringTable[298] = decodeString(toCharBuffer(""));
 stringTable[299] = decodeString(toCharBuffer(""));
 stringTable[300] = decodeString(toCharBuffer(""));
 stringTable[301] = decodeString(toCharBuffer(""));
 stringTable[302] = decodeString(toCharBuffer(""));
 stringTable[303] = decodeString(toCharBuffer(""));
 stringTable[304] = decodeString(toCharBuffer(""));
 stringTable[305] = decodeString(toCharBuffer(""));
 stringTable[306] = decodeString(toCharBuffer(""));
 stringTable[307] = decodeString(toCharBuffer(""));
 stringTable[308] = decodeString(toCharBuffer(""));
 stringTable[309] = decodeString(toCharBuffer(""));
 stringTable[310] = decodeString(toCharBuffer(""));
 stringTable[311] = decodeString(toCharBuffer(""));
 stringTable[312] = decodeString(toCharBuffer(""));
 stringTable[313] = decodeString(toCharBuffer(""));
 stringTable[314] = decodeString(toCharBuffer(""));
 stringTable[315] = decodeString(toCharBuffer(""));
 stringTable[316] = decodeString(toCharBuffer(""));
 stringTable[317] = decodeString(toCharBuffer(""));
 stringTable[318] = decodeString(toCharBuffer(""));
 stringTable[319] = decodeString(toCharBuffer(""));
 stringTable[320] = decodeString(toCharBuffer(""));
 stringTable[321] = decodeString(toCharBuffer(""));
 stringTable[322] = decodeString(toCharBuffer(""));
 stringTable[323] = decodeString(toCharBuffer(""));
 stringTable[324] = decodeString(toCharBuffer(""));
 stringTable[325] = decodeString(toCharBuffer(""));
 stringTable[326] = decodeString(toCharBuffer(""));
 stringTable[327] = decodeString(toCharBuffer(""));
 stringTable[328] = decodeString(toCharBuffer(""));
 stringTable[329] = decodeString(toCharBuffer(""));
 stringTable[330] = decodeString(toCharBuffer(""));
 stringTable[331] = decodeString(toCharBuffer(""));
 stringTable[332] = decodeString(toCharBuffer(""));
 stringTable[333] = decodeString(toCharBuffer(""));
 stringTable[334] = decodeString(toCharBuffer(""));
 stringTable[335] = decodeString(toCharBuffer(""));
 stringTable[336] = decodeString(toCharBuffer(""));
 stringTable[337] = decodeString(toCharBuffer(""));
 stringTable[338] = decodeString(toCharBuffer(""));
 stringTable[339] = decodeString(toCharBuffer(""));
 stringTable[340] = decodeString(toCharBuffer(""));
 stringTable[341] = decodeString(toCharBuffer(""));
 stringTable[342] = decodeString(toCharBuffer(""));
 stringTable[343] = decodeString(toCharBuffer(""));
 stringTable[344] = decodeString(toCharBuffer(""));
 stringTable[345] = decodeString(toCharBuffer(""));
 stringTable[346] = decodeString(toCharBuffer(""));
 stringTable[347] = decodeString(toCharBuffer(""));
 stringTable[348] = decodeString(toCharBuffer(""));
 stringTable[349] = decodeString(toCharBuffer(""));
 stringTable[350] = decodeString(toCharBuffer(""));
 stringTable[351] = decodeString(toCharBuffer(""));
 stringTable[352] = decodeString(toCharBuffer(""));
 stringTable[353] = decodeString(toCharBuffer(""));
 stringTable[354] = decodeString(toCharBuffer(""));
 stringTable[355] = decodeString(toCharBuffer(""));
 stringTable[356] = decodeString(toCharBuffer(""));
 stringTable[357] = decodeString(toCharBuffer(""));
 stringTable[358] = decodeString(toCharBuffer(""));
 stringTable[359] = decodeString(toCharBuffer(""));
 stringTable[360] = decodeString(toCharBuffer(""));
 stringTable[361] = decodeString(toCharBuffer(""));
 stringTable[362] = decodeString(toCharBuffer(""));
 stringTable[363] = decodeString(toCharBuffer(""));
 stringTable[364] = decodeString(toCharBuffer(""));
 stringTable[365] = decodeString(toCharBuffer(""));
 stringTable[366] = decodeString(toCharBuffer(""));
 stringTable[367] = decodeString(toCharBuffer(""));
 stringTable[368] = decodeString(toCharBuffer(""));
 stringTable[369] = decodeString(toCharBuffer(""));
 stringTable[370] = decodeString(toCharBuffer(""));
 stringTable[371] = decodeString(toCharBuffer(""));
 stringTable[372] = decodeString(toCharBuffer(""));
 stringTable[373] = decodeString(toCharBuffer(""));
 stringTable[374] = decodeString(toCharBuffer(""));
 stringTable[375] = decodeString(toCharBuffer(""));
 stringTable[376] = decodeString(toCharBuffer(""));
 stringTable[377] = decodeString(toCharBuffer(""));
 stringTable[378] = decodeString(toCharBuffer(""));
 stringTable[379] = decodeString(toCharBuffer(""));
 stringTable[380] = decodeString(toCharBuffer(""));
 stringTable[381] = decodeString(toCharBuffer(""));
 stringTable[382] = decodeString(toCharBuffer(""));
 stringTable[383] = decodeString(toCharBuffer(""));
 stringTable[384] = decodeString(toCharBuffer(""));
 stringTable[385] = decodeString(toCharBuffer(""));
 stringTable[386] = decodeString(toCharBuffer(""));
 stringTable[387] = decodeString(toCharBuffer(""));
 // Index 388 is the last slot the 389-element array can hold. Adding an entry means enlarging the
 // array in the declaration above as well, or class loading fails with an index error.
 stringTable[388] = decodeString(toCharBuffer(""));
 }

	/** Répertoire de l'application. */
	private static String appDirectory = WDProjet.getInstance().getRepertoireApplication();

	/** Racine du chemin. */
	private static String rootPath = null;

	private static FileCache cachedFormat = null;

	/**
	 * Détermination du type d'encodage d'après les premiers octets.
	 * @param byteArray octets constituant le fichier source
	 * @return le format d'encodage
	 * ,ou null si l'encodage est inconnu
	 */
	public static final ByteOrderMark detectEncoding(final byte[] byteArray) {
		// Tests the known marks in a fixed order and keeps the first match. The order matters if
		// matches is a prefix test on the leading bytes: the Unicode UTF-32 LE mark FF FE 00 00
		// begins with the UTF-16 LE mark FF FE, so a UTF-32 file would be reported as UTF-16 if
		// the UTF-16 test came first.
		ByteOrderMark ret;

		if (ByteOrderMark.Utf32Be.matches(byteArray)) {
			ret = ByteOrderMark.Utf32Be;
		}
		else if (ByteOrderMark.Utf32Le.matches(byteArray)) {
			ret = ByteOrderMark.Utf32Le;
		}
		else if (ByteOrderMark.Utf16Le.matches(byteArray)) {
			ret = ByteOrderMark.Utf16Le;
		}
		else if (ByteOrderMark.Utf16Be.matches(byteArray)) {
			ret = ByteOrderMark.Utf16Be;
		}
		else if (ByteOrderMark.Utf8.matches(byteArray)) {
			ret = ByteOrderMark.Utf8;
		}
		else {
			// No mark matched, so the encoding is unknown. Callers must be ready to receive null
			// here rather than a default.
			ret = null;
		}
		return ret;
	}

	/**
	 * Tries the platform temp directory first. Any Exception from that call switches to a second
	 * attempt in the application area.
	 */
	public static final File createTempFile(String prefix,String suffix) {
		try {
			File tmpFile;
			try {
				// Standard path: File.createTempFile adds its own random part between prefix and
				// suffix and creates the file in the system temporary directory.
				tmpFile = File.createTempFile(prefix, suffix);
			} catch (Exception e) {
				// METHODE 2 : Si la méthode standard a échoué, on tente une création manuellement
				tmpFile = PathUtils.toAbsoluteFile(prefix+System.currentTimeMillis()+suffix);
				// Fallback name is prefix + current millis + suffix, resolved through
				// toAbsoluteFile, so a plain prefix lands under the application directory. For
				// example, prefix "log", suffix ".tmp" and a clock of 12345 give "log12345.tmp"
				// there. If that file already exists, createNewFile leaves it in place and the
				// same File is still returned.
				tmpFile.createNewFile();
			}
			return tmpFile;
		} catch (Throwable t) {
			// Any failure, including a checked IOException from the fallback, is thrown unchanged
			// through rethrow. The method therefore needs no throws clause, and callers may see
			// checked exceptions they did not declare.
			throw rethrow(t);
		}
	}

	/**
	 * Obtenir le répertoire applicatif.
	 * @return Répertoire applicatif
	 */
	private static synchronized String getAppDirectory() {
		// Returns the value read from WDProjet at class load. Nothing in this class reassigns it
		// afterwards.
		return appDirectory;
	}

	/**
	 * Supprimer le séparateur si présent en fin de chaine.
	 * @param originalStr Chaine originale.
	 * @return Chaine nettoyée
	 */
	public static final String trimTrailingSeparator(String originalStr) {
		// Whitespace is trimmed before the separator test, so "  /tmp/ " gives "/tmp". A null
		// argument throws NullPointerException here.
		originalStr = originalStr.trim();
		// An empty string returns early because the charAt(length - 1) below would read index -1.
		if (originalStr.equals("")) {
			return "";
		}

		int charIndex = originalStr.length();
		// Exactly one trailing slash or backslash is removed: "a//" gives "a/", and "/" alone
		// gives an empty string.
		switch (originalStr.charAt(charIndex - 1)) {
			case '/':
			case '\\': {
				charIndex--;
				originalStr = originalStr.substring(0, charIndex);
				break;
			}
		}

		return originalStr;
	}

	/**
	 * Récupérer une partie d'un chemin de fichier.
	 * @param path Chemin du fichier.
	 * @param part Flag des éléments à extraire.
	 * @return Chaine extraite.
	 */
	public static final String extractPathPart(String path, final int part) {
		// After this call a null path is an empty string. Each flag bit then selects a piece: 1
		// root, 2 directory, 4 name, 8 extension. Pieces are always appended in that order
		// whatever the flag combination.
		path = normalizeSeparators(path);
		// Flag de découpage :
		// 0001 : Racine seule
		// 0002 : Path seul
		// 0003 : Racine + Path
		// 0004 : Nom de fichier seul
		// 0005 : Nom de fichier + racine
		// 0006 : Nom de fichier + path
		// 0007 : Nom de fichier + path + racine
		// 0008 : Extension seule
		// 0009 : Extension + racine
		// 0010 : Extension + Path
		// 0011 : Extension + Path + Racine
		// 0012 : Extension + Nom de fichier
		// 0013 : Extension + Nom de fichier + Racine
		// 0014 : Extension + Nom de fichier + Path
		// 0015 : Extension + Nom de fichier + Path + Racine
		// Vérification de la taille de la chaine
		if (path.length() > 260) {
			return "";
		}
		StringBuffer pathPart = new StringBuffer("");

		// Extraction de la racine du chemin
		if (!path.startsWith(File.separator+File.separator)) {
			if (path.length() > 1) {
				if (path.charAt(1) == ':') {
					if ((part & 1) == 1) {
						pathPart.append(path.substring(0, 2));
					}
					path = path.substring(2, path.length());
				}
			}
		}else  {
			// Searching starts at index 2 to skip the two leading separators. For
			// "\\srv\share\d\f.txt" the first hit ends the server name and the second ends the
			// share, so the root is "\\srv\share" and the rest is "\d\f.txt".
			int ancienIndex = 2,nouvelIndex;

			if (( nouvelIndex = path.indexOf(File.separator,ancienIndex)) != -1) {
				if (( nouvelIndex = path.indexOf(File.separator,nouvelIndex+1)) != -1) {
					if ((part & 1) == 1) {
						pathPart.append(path.substring(0, nouvelIndex));
					}
					path = path.substring(nouvelIndex, path.length());
				}else {
					if ((part & 1) == 1) {
						pathPart.append(path.substring(0, path.length()));
					}
					path = "";
				}
			}
		}

		// Extraction du path
		if (path.lastIndexOf(File.separator) != -1) {
			final int nIndex = path.lastIndexOf(File.separator);
			if ((part & 2) == 2) {
				pathPart.append(path.substring(0, nIndex + 1));
			}
			path = path.substring(nIndex + 1, path.length());
		}

		// Extraction de l'extension
		int nIndex;
		// The last dot splits name from extension, and the extension keeps its dot. "f.txt" gives
		// name "f" and extension ".txt". For "C:\dir\f.txt" with part 6 (bits 2 and 4) the result
		// is "\dir\f".
		if (( nIndex = path.lastIndexOf('.')) != -1) {
			if ((part & 4) == 4) {
				pathPart.append(path.substring(0, nIndex));
			}
			// The extension is computed whether or not bit 8 is set, but it is appended only when
			// that bit is set.
			final String sExtension = path.substring(nIndex, path.length());
			if ((part & 8) == 8) {
				pathPart.append(sExtension);
			}
		}else {
			// With no dot, nIndex is -1, so substring(0) keeps the whole remaining text as the
			// name and no extension is produced.
			if ((part & 4) == 4) {
				pathPart.append(path.substring(nIndex + 1, path.length()));
			}
		}

		return pathPart.toString();
	}

	/**
	 * Transforms the buffer in place and returns it as a String. A character at index i is XORed
	 * with one of five keys picked by i mod 5. Because XOR is its own inverse, applying the same
	 * pass twice restores the input.
	 */
	private static String decodeString(char[] buffer) {
		int nBufferSize = buffer.length;
		for ( int nIndex = 0; nBufferSize > nIndex; nIndex++) {
			char cCharCourant = buffer[nIndex];
			int nIndex1,nType;
			// The key repeats every five characters. Remainders 0 to 3 have their own cases and
			// remainder 4 takes the default. For example, index 7 has remainder 2, so that
			// character is XORed with 6.
			nType = nIndex % 5;
			switch (nType) {
				case 1:
					nIndex1 = 23;
					break;

				case 2:
					nIndex1 = 6;
					break;

				case 3:
					nIndex1 = 36;
					break;

				case 0:
					nIndex1 = 40;
					break;

				default:
					nIndex1 = 118;
					break;
			}

			buffer[nIndex] =  (char) (nIndex1 ^ cCharCourant);
		}

		// intern returns the canonical pooled instance, so equal decoded strings share one object.
		return new String(buffer).intern();
	}

	/**
	 * Création d'un objet <code>File</code> à partir d'une chaine. Utilise
	 * {@link #normalizeSeparators(String)}.
	 * @param path Chaine à transformer
	 * @return L'objet File créé.
	 * @see #normalizeSeparators(String)
	 */
	public static File toAbsoluteFile(final String path) {
		// Steps: normalize separators, return the File unchanged if the platform already treats it
		// as absolute, otherwise choose a base directory. The check that the path does not end in
		// ':' sends bare drive forms to a separate branch.
		File result;
		final String sPath = normalizeSeparators(path);
		final File file = new File(sPath);

		if (file.isAbsolute()) {
			// Le chemin est absolu
			result = file;
		}
		else {
			// Le chemin est relatif, on va retourner un chemin absolu
			if (sPath.equals("") || sPath.lastIndexOf(':') != sPath.length() - 1) {
				// A single leading separator, with the second character not a separator, is
				// resolved against the top-most ancestor of the application directory. On Windows,
				// "\logs\a.txt" with the application on drive C becomes "C:\logs\a.txt". Any other
				// relative path, such as "data\a.txt", is placed under the application directory.
				if (sPath.indexOf(File.separator) == 0 && sPath.indexOf(File.separator, 1) != 1) {
					// Le chemin commence par un séparateur
					result = new File(getRootPath(), sPath);
				}
				else {
					// Sinon on ajoute le chemin d'application au chemin
					// spécifié
					result = new File(getAppDirectory(), sPath);
				}
			}
			else {
				// The path ends with ':', as in "D:". Appending the separator gives "D:\", the
				// root of that drive, rather than the drive's current directory.
				result = new File(sPath + File.separator);
			}
		}
		return result;
	}

	/**
	 * Obtenir racine du chemin. Cette racine correspond au chemin le plus haut dans
	 * l'arborescence. Il n'a pas de chemin parent. La racine est obtenue lors du premier
	 * appel à cette méthode.
	 * @return Chaine de la racine.
	 */
	private static String getRootPath() {
		// The first call fills the cached field and later calls return it directly. The check
		// itself is outside any lock, while the computation in computeRootPath is synchronized.
		if (rootPath == null) {
			computeRootPath();
		}
		return rootPath;
	}

	/**
	 * Création d'une URL.
	 * @param sPath Chemin spécifié.
	 * @param sContexte Contexte
	 * @return URL constituée, ou null si le chemin est mal formé.
	 */
	public static final URL toUrl(final String sPath, final String sContexte) {
		URL url;
		try {
			// With a context, the context string is parsed first and the path is resolved against
			// it by java.net.URL's relative rules. A relative path therefore replaces the last
			// segment of the context path. Without a context, the path must already be a full URL.
			url = sContexte != null ? new URL(new URL(sContexte), sPath) : new URL(sPath);
		} catch (final MalformedURLException e) {
			// A malformed path or a malformed context both end here. The error is logged with the
			// message at table entry 24, and null is returned instead of an exception, so callers
			// must check for null.
			url = null;
			Logger.error(PathUtils.stringTable[24], e);
		}
		return url;
	}

	/**
	 * Normalisation des séparateurs de chemin vers {@link File#separator}.
	 * @param path Chaine source
	 * @return Chaine modifiée, ou chaine vide si la source est null.
	 */
	private static String normalizeSeparators(final String path) {
		final String separator = File.separator;
		// A null source gives an empty string instead of throwing, which lets extractPathPart and
		// toAbsoluteFile accept null. Both replacement passes produce File.separator as the
		// replacement.
		return path != null?WDStringUtils.replace(WDStringUtils.replace(path, "", separator), "", separator):"";
	}

	/**
	 * Obtenir la racine du chemin.
	 */
	private static final synchronized void computeRootPath() {
		// The application directory is made absolute first so that the walk below follows real
		// ancestors instead of stopping at the first segment of a relative path.
		final File pathDir = toAbsoluteFile(PathUtils.getAppDirectory());

		File rootDir = pathDir, parentDir = pathDir.getParentFile();
		// Climbs getParentFile until it returns null and keeps the last non-null directory. For
		// "/opt/app/bin" the chain is "/opt/app", "/opt", "/", so the root is "/".
		while (parentDir != null) {
			rootDir = parentDir;
			parentDir = parentDir.getParentFile();
		}

		// This local shadows the static field, which is why the assignment below qualifies the
		// field with the class name.
		final String rootPath = rootDir.getPath();
		final String suffix = PathUtils.stringTable[27];
		// A root ending with the suffix from table entry 27 is shortened by substring. Any other
		// root is stored as is. The stored value is what getRootPath returns from then on.
		PathUtils.rootPath = rootPath.endsWith(suffix)?rootPath.substring(0, rootPath.lastIndexOf("") + 1):rootPath;
	}

   /**
    * Convertir une chaine en buffer de caracteres. Pour une chaine de moins de deux
    * caractères, le premier caractère est masqué par 0x76.
    * @param value Chaine à convertir.
    * @return Buffer.
    */
	private static char[] toCharBuffer(String value){
		// toCharArray returns a new array, so the in-place changes in decodeString never touch the
		// literal. Only a single-character string has its first character XORed with 0x76 here.
		// Empty strings and strings of two or more characters pass through unchanged.
		char[] theSource = value.toCharArray();
		if (theSource.length<2 && theSource.length > 0) {
			theSource[0] ^= 0x76;
		}
		return theSource;
	}

	/**
	 * Relance une exception quelconque sans la déclarer.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, and the cast is erased at run time,
		// so the original Throwable is thrown unchanged without a throws clause. The
		// RuntimeException return type lets callers write throw rethrow(t), so the compiler sees
		// the branch end.
		throw (T) thrown;
	}
}
