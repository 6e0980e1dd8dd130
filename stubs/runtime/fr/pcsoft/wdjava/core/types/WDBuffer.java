// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a WL buffer (bytes).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet
{
	private byte[] m_octets;

	public WDBuffer()
	{
		this(new byte[0]);
	}

	public WDBuffer(byte[] octets)
	{
		m_octets = octets == null ? new byte[0] : octets;
	}

	@Override
	public byte[] getBytes()
	{
		return m_octets;
	}

	@Override
	public String getString()
	{
		return new String(m_octets, StandardCharsets.UTF_8);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_octets = valeur.getBytes();
	}

	@Override
	public WDObjet getDonneeBinaire()
	{
		return this;
	}

	@Override
	public WDObjet inferCopie()
	{
		return new WDBuffer(m_octets);
	}
}
