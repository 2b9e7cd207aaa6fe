/*
 * Tests FileStreams opening an embedded resource by its source path, a file by File or by path
 * string, copying a stream to a file, and a missing file raising TextValue.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.evnenor.bnigeotracker.R;
import com.evnenor.bnigeotracker.wdgen.GWDPGEOTRACKER;

import fr.pcsoft.wdjava.path.TextValue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FileStreams : ouverture d'un fichier ou d'une ressource intégrée par son chemin source, copie, fichier absent.
 */
@RunWith(RobolectricTestRunner.class)
public class FileStreamsTest
{
	/**
	 * Absolute Windows source path of an embedded file; openStream must resolve it to the raw
	 * resource bank_2 without touching the disk.
	 */
	private static final String BANK = "E:\\PROJET PAUL DURAND\\MES RECHERCHES\\GEOTRACKER\\EXE\\MY-ICONS-COLLECTION\\SVG\\BANK.SVG";
	private final Context m_contexte = RuntimeEnvironment.getApplication();

	@Before
	public void initialiserProjet()
	{
		// Each test initialises the project first, since resolving paths relies on it.
		new GWDPGEOTRACKER().initialiserProjet("GEOTRACKER", "Application Android", null);
	}

	@Test
	public void ouvreRessourceEtFichierEtCopie() throws Exception
	{
		byte[] attendu;
		// Reference bytes read straight from the raw resource, to compare against every other way
		// of opening it.
		try (InputStream ressource = m_contexte.getResources().openRawResource(R.raw.bank_2))
		{
			attendu = ressource.readAllBytes();
		}
		assertArrayEquals(attendu, FileStreams.openStream(BANK, null).readAllBytes());

		File copie = new File(m_contexte.getCacheDir(), "bank.svg");
		FileStreams.copyToFile(FileStreams.openStream(BANK, null), copie);
		assertArrayEquals(attendu, Files.readAllBytes(copie.toPath()));
		// The copy is reopened through both the File overload and the String overload; both must
		// give the same bytes.
		assertArrayEquals(attendu, FileStreams.openStream(copie, null).readAllBytes());
		assertArrayEquals(attendu, FileStreams.openStream(copie.getPath(), null).readAllBytes());
	}

	@Test
	public void fichierAbsentLeveTextValue()
	{
		// Both a missing absolute file and a missing relative path raise TextValue.
		assertThrows(TextValue.class, () -> FileStreams.openStream(new File(m_contexte.getCacheDir(), "absent.svg"), null));
		assertThrows(TextValue.class, () -> FileStreams.openStream("cartes/absent.svg", null));
	}
}
