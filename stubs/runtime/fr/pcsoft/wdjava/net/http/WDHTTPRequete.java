// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an httpRequest: URL, method (1 GET, 2 POST,
// 3 PUT), content (NULL = no body; a JSON is sent as its JSON text), content type, headers, no-response timeout in ms.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import java.util.Map;

public class WDHTTPRequete extends WDObjet
{
	// ..Header["Name"]: one member per header
	private final WDVariant m_entete = new WDVariant();

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_ENTETE ? m_entete : super.getProp(prop);
	}

	public String getMethode()
	{
		switch (getProp(EWDPropriete.PROP_METHODE).getInt())
		{
			case 1: return "GET";
			case 3: return "PUT";
			default: return "POST";
		}
	}

	/** The bytes of the body, or null when the content is NULL. */
	public byte[] getCorps()
	{
		WDObjet contenu = getProp(EWDPropriete.PROP_CONTENU);
		return contenu.isNull() ? null : contenu.getBytes();
	}

	public Map<String, WDVariant> getEntetes()
	{
		return m_entete.isObjet() ? m_entete.getMembres() : Map.of();
	}
}
