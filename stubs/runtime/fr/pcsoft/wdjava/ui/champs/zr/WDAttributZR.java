// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an attribute of a looper: a property of one of its controls, set row by row; its value is the one of the selected row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDObjet
{
	private String m_nom = "";
	private WDChamp m_champ;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;
	private WDZoneRepetee m_zone;

	void setZone(WDZoneRepetee zone)
	{
		m_zone = zone;
	}

	@Override
	public WDObjet getValeur()
	{
		int ligne = m_zone == null ? -1 : m_zone.getValeur().getInt();
		return ligne > 0 ? m_zone.getValeurAttribut(ligne, m_nom) : WDObjet.NULL;
	}

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setChampAssocie(WDObjet champ)
	{
		m_champ = (WDChamp) champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_propriete = propriete;
	}

	public EWDPropriete getProprieteAssociee()
	{
		return m_propriete;
	}
}
