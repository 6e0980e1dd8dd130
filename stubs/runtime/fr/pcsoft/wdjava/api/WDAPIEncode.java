// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: Encode / Decode in base64.
// The two formats the code uses: 2 = base64 (MIME: a line break every 76 characters), 11 = base64 on one line
// (standard alphabet, '=' padded). Decode reads either.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.Base64;

public class WDAPIEncode
{
	public static WDObjet encode(WDObjet valeur, int format)
	{
		verifier(format);
		Base64.Encoder e = format == 2 ? Base64.getMimeEncoder() : Base64.getEncoder();
		return new WDChaineU(e.encodeToString(valeur.getBytes()));
	}

	public static WDObjet decode(WDObjet valeur, int format)
	{
		verifier(format);
		try
		{
			return new WDBuffer(Base64.getMimeDecoder().decode(valeur.getString()));
		}
		catch (IllegalArgumentException e)
		{
			WDErreurManager.raiseError("Decode: " + e.getMessage());
			return null;
		}
	}

	private static void verifier(int format)
	{
		if (format != 2 && format != 11)
			WDErreurManager.raiseError("Encode/Decode: format " + format + " is not known.");
	}
}
