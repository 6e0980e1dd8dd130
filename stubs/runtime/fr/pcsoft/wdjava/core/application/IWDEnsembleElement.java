// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: what a project element (window, procedure set) belongs to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
