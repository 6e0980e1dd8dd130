// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: one option of a radio button group.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBoutonRadio extends WDChamp
{
	private WDObjet m_valeurRenvoyee = WDObjet.NULL;

	@Override
	protected View creerVue(Context contexte)
	{
		RadioButton r = new RadioButton(contexte);
		r.setText(m_libelle);
		return r;
	}

	@Override
	protected void afficherLibelle()
	{
		ui(() -> ((RadioButton) getVue()).setText(m_libelle));
	}

	public void setValeurRenvoyee(WDObjet valeur)
	{
		m_valeurRenvoyee = valeur.getValeur().inferCopie();
	}

	public WDObjet getValeurRenvoyee()
	{
		return m_valeurRenvoyee;
	}

	public void setHauteurOption(int hauteur) { }
}
