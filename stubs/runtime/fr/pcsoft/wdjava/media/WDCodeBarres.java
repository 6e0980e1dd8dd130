// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a BarCode variable (..RawValue, ..BarcodeType).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDCodeBarres extends WDObjet
{
	public WDCodeBarres()
	{
		this("0", "");
	}

	/** A decoded barcode: its WL type (as text) and its raw value. */
	public WDCodeBarres(String type, String valeur)
	{
		setProp(EWDPropriete.PROP_TYPECODEBARRES, new WDEntier4(Integer.parseInt(type)));
		setProp(EWDPropriete.PROP_VALEURBRUTE, new WDChaineU(valeur));
	}
}
