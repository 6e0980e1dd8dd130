// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an httpResponse: status code, its
// description and the body (a buffer), also for an error status.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDHTTPReponse extends WDObjet
{
	private int m_code;
	private String m_description = "";
	private byte[] m_contenu = new byte[0];

	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(int code, String description, byte[] contenu)
	{
		m_code = code;
		m_description = description == null ? "" : description;
		m_contenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_CODEETAT: return new WDEntier4(m_code);
			case PROP_DESCRIPTIONCODEETAT: return new WDChaineU(m_description);
			case PROP_CONTENU: return new WDBuffer(m_contenu);
			default: return super.getProp(prop);
		}
	}
}
