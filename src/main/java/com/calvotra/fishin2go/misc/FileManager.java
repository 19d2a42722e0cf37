/*
 * Stores app files in a fishin2go folder at the external storage root. The path helpers build
 * locations there, copyFile copies byte for byte, and writeToFile and readFromFile save and load
 * one object with Java serialization. Failures are handled differently: writeToFile rethrows,
 * readFromFile returns null and copyFile returns false.
 */
package com.calvotra.fishin2go.misc;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

public class FileManager {

	
	
	/**
	 * Appended to the external storage root; filenames are joined after a "/".
	 */
	private static final String mPath = "/fishin2go";
	public static String getAbsFilePath(String filename) {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + mPath + "/" + filename;
	}
	
	/**
	 * Creates the folder but not the file. Returns the File object for the caller to open, or null
	 * if building the path threw.
	 */
	public static File createSDFile(String fileName) throws Exception
    {
		File file = null;
		try {
			String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			
			String dirPath = sdPath + mPath;
			File dir = new File(dirPath);	
			dir.mkdirs();
			
			String filepath = dirPath + "/" + fileName;
			file = new File(filepath);
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		return file;
    }
	/**
	 * Copies in 1 KB chunks until read returns -1. Returns true only when the loop and both closes
	 * finish; a failure can leave a partial destination.
	 */
	public static boolean copyFile(File src, File destFile) {
		boolean bReturn = false;
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(destFile);
		
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
			bReturn = true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if ( in != null ) in.close();
				if ( out != null ) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bReturn;
	}
	
	/**
	 * Overwrites the file with one serialized object, which must be Serializable; errors are
	 * printed and rethrown. objectOut closes first so its buffered bytes reach fileOut.
	 */
	public static void writeToFile(String filename, Object object) throws Exception {
		
		FileOutputStream fileOut = null;
		ObjectOutputStream objectOut = null;
		
	 	try {
	 		String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			
			String dirPath = sdPath + mPath;
			File dir = new File(dirPath);	
			dir.mkdirs();
			
			String filepath = dirPath + "/" + filename;
			File file = new File(filepath);
			
			
	 		fileOut = new FileOutputStream(file);
	 		objectOut = new ObjectOutputStream(fileOut);
	 		
	 		objectOut.writeObject(object);
	            
	  		objectOut.flush();

	 	} catch(Exception ex) {
	            ex.printStackTrace();
	            throw ex;
	 	} finally {
	 		if ( objectOut != null ) objectOut.close();
	 		if ( fileOut != null ) fileOut.close();
	 	}
	}
	
	/**
	 * Exceptions inside the try are only printed and leave null, so a missing, corrupt or rejected
	 * file looks the same to callers. Errors while closing still propagate.
	 */
	public static Object readFromFile(String filename) throws Exception {
	 	Object object = null;
		FileInputStream fileIn = null;
		ObjectInputStream objectIn = null;
		
	 	try {
	 		String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			
			String dirPath = sdPath + mPath;
			File dir = new File(dirPath);	
			dir.mkdirs();
			
			String filepath = dirPath + "/" + filename;
			File file = new File(filepath);
			
	 		fileIn = new FileInputStream(file);
	 		// The folder is shared with other apps, so only plain Java values are read back.
	 		objectIn = new ObjectInputStream(fileIn) {
	 			@Override
	 			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
	 				// Strips array prefixes: "[Ljava.lang.String;" becomes "java.lang.String;" and
	 				// "[[I" becomes "I". One-letter names are primitive array elements and pass.
	 				String name = desc.getName().replaceAll("^\\[+L?", "");
	 				if (name.length() > 1 && !name.startsWith("java.lang.") && !name.startsWith("java.util.")) {
	 					throw new InvalidClassException(desc.getName(), "not a plain value");
	 				}
	 				return super.resolveClass(desc);
	 			}
	 		};
	            object = objectIn.readObject();
	                    	
	 	} catch(Exception ex) {
	            ex.printStackTrace();
	 	} finally {
	 		if ( objectIn != null ) objectIn.close();	
	 		if ( fileIn != null ) fileIn.close();
	 			
	 	}
	    
	 	return object;
	}

}
