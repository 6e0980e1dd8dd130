// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an option of a window's menu (an item of the Activity's options menu); choosing it runs its selection event.
package fr.pcsoft.wdjava.ui.menu;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu(boolean affichageActionBar)
	{
	}

	public WDOptionMenu(boolean affichageActionBar, boolean b)
	{
	}

	@Override
	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	public String getLibelle()
	{
		return m_libelle;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void selectionner()
	{
		evenement(this::selectionOptionMenu);
	}

	public void selectionOptionMenu()
	{
	}

	public void activerEcouteurSelectionMenu() { }
	public void setAffichageDansActionBar(boolean b) { }
	public void setCochee(boolean b) { }
	public void setConteneurMenu(WDObjet menu) { }
	public void setEtat(int etat) { }
	public void setIconePredefinie(int icone) { }
	public void setNumero(int numero) { }
}
