// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what ListAdd / ListSeek / ListDeleteAll work on.
package fr.pcsoft.wdjava.ui.champs;

public interface WDListe
{
	void ajouterElement(String texte, String lien);

	void supprimerTout();

	int chercher(String valeur, boolean exacte);
}
