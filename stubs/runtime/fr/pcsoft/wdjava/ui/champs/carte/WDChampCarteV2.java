// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a map control.
package fr.pcsoft.wdjava.ui.champs.carte;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampCarteV2 extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		return new FrameLayout(contexte);
	}

	public WDObjet trtMiseAJourCluster()
	{
		return WDObjet.NULL;
	}

	public void setCallbackPCodeMajCluster(String nom) { }
	public void setFenetreInternePopup(String nom) { }
	public void setImageMarqueur(String image) { }
	public void setParamGesture(boolean a, boolean b, boolean c, boolean d) { }
}
