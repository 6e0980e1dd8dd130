// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: makes an empty value of a WL type code.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;

public final class WDTypes
{
	/** 1 boolean, 8 integer, 9 8-byte integer, 19 string, 31 variant, otherwise a variant. */
	public static WDObjet creer(int typeWL)
	{
		switch (typeWL)
		{
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			case 9: return new WDEntier8();
			case 12: return new WDReel();
			case 19: case 16: return new WDChaineU();
			case 14: case 24: return WDDateHeure.dateHeure(null);
			case 15: return new WDBuffer();
			default: return new WDVariant();
		}
	}
}
