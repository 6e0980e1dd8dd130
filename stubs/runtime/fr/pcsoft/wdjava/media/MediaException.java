// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a media error.
package fr.pcsoft.wdjava.media;

public class MediaException extends Exception
{
}
