// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an option of the action bar's navigation bar (a button in the bar).
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDNavigationBarOption extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		b.setText(m_libelle);
		return b;
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setNom(libelle);
	}

	@Override
	protected void afficherLibelle()
	{
		ui(() -> ((Button) getVue()).setText(m_libelle));
	}

	public void setFenetreInterne(String fenetre) { }
}
