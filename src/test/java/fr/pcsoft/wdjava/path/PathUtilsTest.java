/*
 * Tests PathUtils: splitting a path by part flags, resolving relative paths against the
 * application directory, trimming separators, temporary files, URL building, and byte order mark
 * detection. BomInputStream is checked through lire, which builds mark plus text with suivi and
 * expects the recognised mark followed by exactly the text after skipBom.
 */
package fr.pcsoft.wdjava.path;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evnenor.bnigeotracker.wdgen.GWDPGEOTRACKER;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chemins (PathUtils) et marques d'ordre des octets (BomInputStream).
 */
@RunWith(RobolectricTestRunner.class)
public class PathUtilsTest
{
	/**
	 * UTF32LE starts with the same two bytes as UTF16LE, so detection has to look at more than two
	 * bytes.
	 */
	private static final byte[] UTF8 = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, UTF16LE = {(byte) 0xFF, (byte) 0xFE},
			UTF16BE = {(byte) 0xFE, (byte) 0xFF}, UTF32LE = {(byte) 0xFF, (byte) 0xFE, 0, 0}, UTF32BE = {0, 0, (byte) 0xFE, (byte) 0xFF};

	@Before
	public void initialiserProjet()
	{
		// PathUtils lit le répertoire de l'application à son chargement
		new GWDPGEOTRACKER().initialiserProjet("GEOTRACKER", "Application Android", null);
	}

	/**
	 * Concatenates a mark and the platform encoding of the text into one array.
	 */
	private static byte[] suivi(byte[] pMarque, String pTexte)
	{
		byte[] texte = pTexte.getBytes();
		byte[] octets = new byte[pMarque.length + texte.length];
		System.arraycopy(pMarque, 0, octets, 0, pMarque.length);
		System.arraycopy(texte, 0, octets, pMarque.length, texte.length);
		return octets;
	}

	/** La marque est reconnue, puis sautée : il reste le texte. */
	private static void lire(ByteOrderMark pAttendue, byte[] pMarque, String pTexte) throws IOException
	{
		BomInputStream flux = new BomInputStream(new ByteArrayInputStream(suivi(pMarque, pTexte)));
		// The text is used as the assertion message, so a failure shows which case broke.
		assertSame(pTexte, pAttendue, flux.bom);
		assertArrayEquals(pTexte, pTexte.getBytes(), flux.skipBom().readAllBytes());
	}

	@Test
	public void extractPathPartSelonLesDrapeaux()
	{
		String chemin = "C:/Agences/Abidjan/plan.v2.pdf";
		// The flags are bits: 1 drive, 2 directory, 4 name, 8 extension; combinations such as 3,
		// 12 and 15 join the parts in path order.
		assertEquals("C:", PathUtils.extractPathPart(chemin, 1));
		assertEquals("/Agences/Abidjan/", PathUtils.extractPathPart(chemin, 2));
		// Only the last dot starts the extension, so "plan.v2" stays the name.
		assertEquals("plan.v2", PathUtils.extractPathPart(chemin, 4));
		assertEquals(".pdf", PathUtils.extractPathPart(chemin, 8));
		assertEquals("C:/Agences/Abidjan/", PathUtils.extractPathPart(chemin, 3));
		assertEquals("plan.v2.pdf", PathUtils.extractPathPart(chemin, 12));
		assertEquals(chemin, PathUtils.extractPathPart(chemin, 15));
		// Racine réseau, nom sans extension, chemin trop long
		assertEquals("//serveur/partage", PathUtils.extractPathPart("//serveur/partage/doc/a.txt", 1));
		assertEquals("/doc/", PathUtils.extractPathPart("//serveur/partage/doc/a.txt", 2));
		assertEquals("//serveur/partage", PathUtils.extractPathPart("//serveur/partage", 15));
		assertEquals("fichier", PathUtils.extractPathPart("dossier/fichier", 12));
		// A path of 261 characters gives an empty result.
		assertEquals("", PathUtils.extractPathPart("/" + "a".repeat(260), 15));
	}

	@Test
	public void toAbsoluteFileRelatifAuRepertoireDeLApplication()
	{
		File appli = new File(WDProjet.getInstance().getRepertoireApplication());
		// An empty relative path resolves to the application directory itself.
		File dossier = PathUtils.toAbsoluteFile("");
		// Le répertoire est retenu au premier chargement ; sous Robolectric chaque test a le sien, de même nom
		assertTrue(dossier.isAbsolute());
		// Only the last two path components are compared, because each test's directory differs
		// above them.
		assertEquals(new File(appli.getParentFile().getName(), appli.getName()), new File(dossier.getParentFile().getName(), dossier.getName()));
		assertEquals(new File(dossier, "cartes/agences.json"), PathUtils.toAbsoluteFile("cartes/agences.json"));
		assertEquals(new File("/tmp/agences.json"), PathUtils.toAbsoluteFile("/tmp/agences.json"));
	}

	@Test
	public void trimTrailingSeparatorCreateTempFileToUrl() throws Exception
	{
		// Surrounding spaces are removed first, then one trailing separator, whether "/" or "\"; a
		// blank string gives "".
		assertEquals("/a/b", PathUtils.trimTrailingSeparator(" /a/b/ "));
		assertEquals("a", PathUtils.trimTrailingSeparator("a\\"));
		assertEquals("/a/b", PathUtils.trimTrailingSeparator("/a/b"));
		assertEquals("", PathUtils.trimTrailingSeparator("  "));

		File temp = PathUtils.createTempFile("geo", ".tmp");
		assertTrue(temp.isFile() && temp.getName().startsWith("geo") && temp.getName().endsWith(".tmp"));
		temp.delete();

		assertEquals("127.0.0.1", PathUtils.toUrl("http://127.0.0.1:8080/geo", null).getHost());
		// Text that is not a URL gives null instead of an exception.
		assertNull(PathUtils.toUrl("pas une url", null));
		// A relative name is resolved against the base URL, which ends with "/" so the last
		// segment is kept.
		assertEquals("http://127.0.0.1:8080/geo/geows.wsdl", PathUtils.toUrl("geows.wsdl", "http://127.0.0.1:8080/geo/").toString());
	}

	@Test
	public void detectEncodingDesMarques()
	{
		assertSame(ByteOrderMark.Utf8, PathUtils.detectEncoding(suivi(UTF8, "a")));
		assertSame(ByteOrderMark.Utf16Le, PathUtils.detectEncoding(suivi(UTF16LE, "a")));
		assertSame(ByteOrderMark.Utf16Be, PathUtils.detectEncoding(suivi(UTF16BE, "a")));
		// A mark alone, with no text after it, is still recognised.
		assertSame(ByteOrderMark.Utf32Le, PathUtils.detectEncoding(UTF32LE));
		assertSame(ByteOrderMark.Utf32Be, PathUtils.detectEncoding(UTF32BE));
		assertNull(PathUtils.detectEncoding("abc".getBytes()));
	}

	@Test
	public void bomInputStreamSauteLaMarqueEtGardeLeTexte() throws IOException
	{
		lire(ByteOrderMark.Utf8, UTF8, "hi");
		// The text after the UTF16LE mark is not two zero bytes, so the bytes do not also match
		// the UTF32LE mark.
		lire(ByteOrderMark.Utf16Le, UTF16LE, "h\0");
		lire(ByteOrderMark.Utf16Be, UTF16BE, "\0h\0i");
		// A mark with nothing after it is recognised, and skipBom then leaves no bytes.
		lire(ByteOrderMark.Utf16Be, UTF16BE, "");
		lire(ByteOrderMark.Utf32Le, UTF32LE, "h\0\0\0");
		lire(ByteOrderMark.Utf32Be, UTF32BE, "\0\0\0h");
		// With no mark, bom is null and skipBom keeps every byte, including a single one.
		lire(null, new byte[0], "bonjour");
		lire(null, new byte[0], "b");
	}
}
