/*
 * Declares a two-field structure holding an integer ID in mWD_LiID and a string in mWD_LsOms, each
 * field created as a framework object together with the structure.
 */
package com.mycompany.valetapp.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

///////////////////////////////////////////////////////////
// STRUCTURE Struct_FillCB
///////////////////////////////////////////////////////////
public class GWDCStruct_FillCB extends WDStructure
{
	public WDObjet mWD_LiID = new WDEntier8();
	public WDObjet mWD_LsOms = new WDChaineU();
}
