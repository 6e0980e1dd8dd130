// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: an option of the action bar's navigation bar (a button in the bar, its image above its caption).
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

	@Override
	public void setImage(String image)
	{
		int dessin = ressource(image, "drawable");
		ui(() -> ((Button) getVue()).setCompoundDrawablesWithIntrinsicBounds(0, dessin, 0, 0));
	}

	public void setFenetreInterne(String fenetre) { }
}
