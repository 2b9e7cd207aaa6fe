package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.evnenor.bnigeotracker.wdgen.GWDPGEOTRACKER;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.error.PlayServicesException;
import fr.pcsoft.wdjava.core.version.requirement.VersionRequirement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Informations sur l'appareil : version du SDK, stockage, journal, services Google Play (absents ici).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest
{
	@Test
	public void sdkStockageEtJournal()
	{
		assertEquals(35, DeviceInfo.getSdkVersion());
		assertTrue(DeviceInfo.isSdkAtLeast(VersionRequirement.WEB_SERVICES));
		assertNotNull(DeviceInfo.getExternalStorageDir());

		new GWDPGEOTRACKER().initialiserProjet("GEOTRACKER", "Application Android", null);
		DeviceInfo.logMessage("position envoyée", Log.DEBUG);
		assertEquals("position envoyée", ShadowLog.getLogsForTag(WDProjet.getInstance().getNomApplication()).get(0).msg);
	}

	/** Les services Google Play, absents de cet hôte, répondent « absents », sans dialogue de correction possible. */
	@Test
	public void playServicesAbsentsLevent()
	{
		assertThrows(PlayServicesException.class, DeviceInfo::checkPlayServices);
	}

	/** Pièces seulement compilées (rien ne les construit) : leurs classes se chargent et s'initialisent. */
	@Test
	public void piecesSeulementCompileesSeChargent() throws ClassNotFoundException
	{
		for (String classe : new String[]{"ui.refresh.PullToRefreshLayout", "ws.XsdEntityList", "ws.XsdEntityBase", "core.types.lookup.LookupBase",
				"core.types.lookup.ObjectLookup", "dataformat.api.ValueType", "error.WDException2", "ws.WSEntity", "path.FileCache"})
		{
			Class.forName("fr.pcsoft.wdjava." + classe);
		}
	}
}
