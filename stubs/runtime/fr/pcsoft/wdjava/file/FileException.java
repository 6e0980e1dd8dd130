// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: a file error.
package fr.pcsoft.wdjava.file;

public class FileException extends Exception
{
	public FileException(String message)
	{
		super(message);
	}
}
