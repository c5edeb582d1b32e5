package com.ibm.identity.utils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Edits a properties file while keeping its layout: every physical line is kept in order and
 * written back unchanged unless its property was updated.
 */
public class PropertiesFileUpdater 
{
	/**
	 * A key ends at the first unescaped character in this set, so 'a b' has key a and value b.
	 */
	private static final String KEY_VALUE_SEPARATORS = "=: \t\r\n\f";
	/**
	 * After the key and any whitespace, at most one of these is consumed: 'a==b' gives value '=b'.
	 */
	private static final String STRICT_KEY_VALUE_SEPARATORS = "=:";
	private static final String WHITE_SPACE_CHARS = " \t\r\n\f";
	private static final String COMMENT_CHAR = "#";
	public static final char RETURN    = '\r';
	public static final char TAB    = '\t';
	public static final char NEW_LINE    = '\n';
	public static final char FORMFEED    = '\f';
	public static final char BACKSLASH    = '\\';
	public static final String EMPTY = "";
	
	private String m_srcFile = null;
	private String m_targetFile = null;
	/**
	 * One Line per entry; a property spanning continuation lines is a single entry whose physical
	 * lines are held in its propLines.
	 */
	private Vector<Line> m_fileVector = null;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(PropertiesFileUpdater.class);

	/**
	 * Constructor
	 * @param srcFile
	 * @throws IOException
	 */
	public PropertiesFileUpdater(String srcFile) throws IOException
	{
		// Writing goes back to the source file.
		this(srcFile, srcFile);
	}

	/**
	 * 
	 * 
	 * @param srcFile
	 * @param targetFile
	 * @throws IOException if the source file does not exist or there are other I/O operation errors
	 */
	public PropertiesFileUpdater(String srcFile, String targetFile) throws IOException
	{
		m_srcFile = srcFile;
		m_targetFile = targetFile;
        m_fileVector = new Vector<Line>();
        // The whole file is read here, so a missing source fails construction and the target may
        // later overwrite the source.
        readProperties();
	}
	
	private void readProperties() throws IOException {
		String methodName = "readProperties";
		_logger.entry(methodName);
        FileReader fileReader = null;
        LineNumberReader lineReader = null;
        String line = null;
        String nextLine = null;
        
        try
        {
        	fileReader = new FileReader(m_srcFile);
        	lineReader = new LineNumberReader(fileReader);
        	// Try to read the property file
            while ((line = lineReader.readLine()) != null)
            {
           		// Each physical line is stored first as plain text; setKeyAndValue marks it as a
           		// property later.
           		m_fileVector.add(new Line(line));
            	
				// Check if this is property line that should be parsed out
            	if (line.length() == 0)
                	continue;

                // Continue only if the line is not a comment
				// FIRST char(on each line) that's not a whitespace has to be the 
				// the COMMENT char for it to be a comment.
				// Content after that char is anywhere on the line is not a comment.
                int len = line.length();
                int keyStart = 0;
                for (keyStart=0; keyStart<len; keyStart++)
                    if  (WHITE_SPACE_CHARS.indexOf(line.charAt(keyStart)) == -1)
                	    break;

				// blank line
                if (keyStart == len)
                     continue;

                char firstChar = line.charAt(keyStart);
                // '#' and '!' mark a comment only as the first non-blank character.
                if ((firstChar == '#') || (firstChar == '!')) {
					// comment line
                	continue;
				}

                // Now parse the key/value pair
                int keyEnd = keyStart;
                // number of physical lines appended to this property through line continuation
                int continuedLines = 0;

				// this line is part of previous line (continue-line), no need to assign it as the RE-STARTING position.
                while (continueLine(line)) {
                	// start of next line pointed to by nextLine
                    nextLine = lineReader.readLine();
                    // A backslash on the last line joins an empty string; nothing is counted, so
                    // no extra line is written back.
                    if (nextLine == null) {
						nextLine = "";
                    } else {
                    	continuedLines++;
                    	// make sure they are added to the file vector
                    	// we need to write them out to the updated file
                    	m_fileVector.add(new Line(nextLine));
                    }
                    // Copies all but the last character, dropping the single continuation
                    // backslash.
                    char[] tmp = new char[len - 1];
                    line.getChars(0, len - 1, tmp, 0);
    
                    // Advance beyond whitespace on new line
					int startIdx = 0;
					// Leading whitespace of a continuation line is not part of the value.
					for (startIdx=0; startIdx<nextLine.length(); startIdx++)
					   if (WHITE_SPACE_CHARS.indexOf(nextLine.charAt(startIdx)) == -1)
					       break;

					// preserve all characters between non-blank (after whitespace)
					// of current line & next-line.
                    nextLine = nextLine.substring(startIdx, nextLine.length());
                    
					// drop the ending '\' char.
                    line = new String(tmp);
                    len = line.length();
                    // For 'a=1\' followed by '   2' the joined line is 'a=12'.
                    line = line + nextLine;
                    len += nextLine.length();
				}
                
				// process the line now.
                // find from left to right (or a white space or = or :)
                for (keyEnd = keyStart; keyEnd < len; keyEnd++)
                {
                    // A backslash skips the next character, so an escaped separator stays in the
                    // key; escapes are kept, not decoded: 'a\=b=c' has key 'a\=b'.
                    char c = line.charAt(keyEnd);
						// if `\` is the last char on line, it is BACKSLASH.
                    if (c == BACKSLASH)
                        keyEnd++;
                    else if (KEY_VALUE_SEPARATORS.indexOf(c) != -1)
                        break;
                }

                // 'key : value', 'key=value' and 'key value' all give value 'value'.
                int valueStart = keyEnd;
                for (valueStart=keyEnd; valueStart<len; valueStart++)
                    if  (WHITE_SPACE_CHARS.indexOf(line.charAt(valueStart)) == -1)
                    	break;

                if (valueStart < len)
                    if (STRICT_KEY_VALUE_SEPARATORS.indexOf(line.charAt(valueStart)) != -1)
                    	valueStart++;

                for (valueStart=valueStart; valueStart<len; valueStart++)
                    if  (WHITE_SPACE_CHARS.indexOf(line.charAt(valueStart)) == -1)
                    	break;
                    
                // set the parsed key/value pair
                String key = line.substring(keyStart, keyEnd);
                // No separator means an empty value; trailing whitespace and escapes in the value
                // are kept.
                String value = (keyEnd < len) ? line.substring(valueStart, len) : "";
                
                // Index of the first physical line; continuation lines were appended after it. A
                // property starting at index 4 with two continued lines leaves size 7.
                int lineIndex = (m_fileVector.size()-1) - continuedLines;
                Line tmpLine = m_fileVector.get(lineIndex);
                // Not updated, so writeProperties echoes the original text.
                tmpLine.setKeyAndValue(key, value, continuedLines, false);
                if (continuedLines > 0)
                {
                	// setPropLines copies the sublist; this must happen before the removal below,
                	// which would otherwise invalidate it.
                	tmpLine.setPropLines(m_fileVector.subList(lineIndex, m_fileVector.size()));
                	// Removing from the end keeps the lower indexes valid.
                	for (int i=m_fileVector.size()-1; i>lineIndex; i--)
                		m_fileVector.remove(i);
                }
			}
        }
        catch (FileNotFoundException fe)
        {
        	fe.printStackTrace();
        	_logger.exit(methodName);
        	throw fe;
        }
        catch (IOException io)
        {
        	// toString lists every line read so far, so this message can be long.
        	_logger.error(methodName, "IOException thrown from PropertiesFileUpdater.readProperties: " + this.toString());
        	io.printStackTrace();
        	_logger.exit(methodName);
        	throw io;
        }
        finally
        {
        	// Closing lineReader also closes fileReader; the second close has no effect.
        	if (lineReader != null)
        		lineReader.close();
        	if (fileReader != null)
        		fileReader.close();
        }
        
        _logger.exit(methodName);
	}

	public void writeProperties() throws IOException
	{
		String methodName = "writeProperties";
		_logger.entry(methodName);
		FileWriter fileWriter = null;
		// Lines are written with the platform separator, whatever the source used.
		String newLine = System.getProperty("line.separator");
		try
		{
			// Truncates the target; the source was fully read in the constructor, so the target
			// may be the same file.
			fileWriter = new FileWriter(m_targetFile);
			for (int i=0; i<m_fileVector.size(); i++)
			{
				Line line = m_fileVector.elementAt(i);
				String propString = "";
				if (line.isProperty())
				{
					// A continued property is written as its original physical lines.
					// updateProperties resets the count to 0, so an updated one takes the
					// single-line form.
					if (line.getNumLinesContinued() == 0)
					{
						// Only the value is escaped; the key is written as stored and the original
						// spacing is lost.
						if (line.isUpdated())
							propString = line.getKey() + "=" + insertWhitespaceCharacters(line.getValue()) + newLine;
						else
							propString = line.getOriginalString() + newLine;
						fileWriter.write(propString, 0, propString.length());
					}
					else
					{
						Vector propLines = line.getPropLines();
						for (int j=0; j<propLines.size(); j++)
						{
							propString = ((Line)propLines.get(j)).getOriginalString() + newLine;
							fileWriter.write(propString, 0, propString.length());
						}
					}
				}
				else
				{
					propString = line.getOriginalString() + newLine;
					fileWriter.write(propString, 0, propString.length());
				}
			}
		}
		catch (IOException io)
		{
			io.printStackTrace();
			_logger.exit(methodName);
			throw io;
		}
		finally
		{
			if (fileWriter != null)
				fileWriter.close();
		}
		_logger.exit(methodName);
	}

	/**
	 * Update properties in bulk.
	 * 
	 * @param props
	 */
	public void updateProperties(Hashtable props)
	{
		String methodName = "updateProperties";
		_logger.entry(methodName);
		boolean foundMatch = false;
		
		Hashtable newProperties = new Hashtable();

	    for (Iterator iter = props.keySet().iterator(); iter.hasNext();)
	    {
	    	String key = (String)iter.next();
	    	String value = (String)props.get(key);
	    	foundMatch = false;
	    	// Only the first line with the key is changed; later duplicates are left as they are.
	    	for (int i=0; i<m_fileVector.size(); i++)
	    	{
	    		Line line = m_fileVector.elementAt(i);
	    		if (line.isProperty() && line.getKey().equals(key))	// Finally - found the match
	    		{
	    			foundMatch = true;
	    			// An unchanged value keeps its original text, including continuation lines.
	    			if (!line.getValue().equals(value))
	    				line.setKeyAndValue(key, value, 0, true);
	    			break;
	    		}
	    	}
	    	// New keys go to the end of the file in Hashtable order, which is not defined.
	    	if (!foundMatch)	// Store in tmp table - not found in the file
	    		newProperties.put(key, value);
	    }

		// Now add new properties to the file, if there is any
		for (Iterator iter = newProperties.keySet().iterator(); iter.hasNext();)
		{
			String key = (String)iter.next();
			String value = (String)newProperties.get(key);
			m_fileVector.add(new Line(key, value, true));
		}
		
		_logger.exit(methodName);
	}

	/**
	 * newProperties maps keys to Lines of the base file; excluded holds one key-to-Line map per
	 * older version, or is null.
	 */
	private void updatePropertyLines(Hashtable newProperties, Vector excluded)
	{
		String methodName = "updatePropertyLines";
		_logger.entry(methodName);
		boolean foundMatch = false;
		
		Hashtable missingLines = new Hashtable();

	    for (Iterator iter = newProperties.keySet().iterator(); iter.hasNext();)
	    {
	    	String key = (String)iter.next();
	    	Line newLine = (Line)newProperties.get(key);
	    	foundMatch = false;
	    	for (int i=0; i<m_fileVector.size(); i++)
	    	{
	    		Line line = m_fileVector.elementAt(i);
	    		if (line.isProperty() && line.getKey().equals(key))	// Finally - found the match
	    		{
	    			foundMatch = true;
	    			
    				// A null map is skipped, and a key missing from an older version never
    				// matches, since sameValue(null) is false.
    				if (excluded != null && excluded.size() != 0)	// If excludeProps is not null, check for sameValue
    				{
    					boolean replace = true;
    					for (int j=0; j<excluded.size(); j++)
    					{
    						Hashtable oldProps = (Hashtable)excluded.elementAt(j);
    						if (oldProps == null)
    							continue;
	    					Line oldLine = (Line)oldProps.get(key);	// Find the corresponding line in old file
		    				if (newLine.sameValue(oldLine))
		    				{
		    					replace = false;
		    					break;	// break out of excluded for
		    				}
    					}
    					if (replace)
    						m_fileVector.setElementAt(newLine, i);
    				}
    				else	// No excluded list - replace regardless
    					m_fileVector.setElementAt(newLine, i);
    				
	    			break;	// break out of the for loop
	    		}
	    	}
	    	if (!foundMatch)	// Store in tmp table - not found in the file
	    		missingLines.put(key, newLine);
	    }

		// Now add the lines that were not found to the file, if there is any
		for (Iterator iter = missingLines.keySet().iterator(); iter.hasNext();)
		{
			String key = (String)iter.next();
			m_fileVector.add((Line)missingLines.get(key));
		}

		_logger.exit(methodName);
	}

	// A line is continued when it ends with an odd number of backslashes.
    private boolean continueLine (String line)
    {
		String methodName = "continueLine";
		_logger.entry(methodName);
        int slashCount = 0;
        int index = line.length() - 1;
        // A line ending in two backslashes is not continued; one ending in three is. An empty line
        // is not continued.
        while((index >= 0) && (line.charAt(index--) == BACKSLASH))
            slashCount++;

		_logger.exit(methodName);
        return (slashCount % 2 == 1);
    }
    
    public String toString() 
    {
		String methodName = "toString";
		_logger.entry(methodName);
		StringBuffer resultStr = new StringBuffer(getClass().getName());
    	resultStr.append("{[srcFile:" + m_srcFile + "][targetFile:" + m_targetFile + "]\n");
    	Line line = null;
    	for (java.util.Iterator lineIter = m_fileVector.iterator(); lineIter.hasNext();)
    	{
    		line = (Line)lineIter.next();
    		resultStr.append(line.toString() + "\n");
    	}
    	resultStr.append("}");
		_logger.exit(methodName);
    	return resultStr.toString();
    }

    /**
     * Comment out the property line with the specified key
     * @param key
     */
	public void commentLine(String key, String comment)
	{
		String methodName = "commentLine";
		_logger.entry(methodName);
		Line line = null;
		for (java.util.Iterator lineIter = m_fileVector.iterator(); lineIter.hasNext();)
		{
			line = (Line)lineIter.next();
			// Non-property lines have a null key, so they never match; key itself must not be
			// null.
			if (key.equals(line.getKey()))
			{
				String value = line.getValue();
				if (comment != null && !"".equals(comment))
				{
					 value = value + " " + COMMENT_CHAR + " " + comment;
				}
				// The key gets a '#' prefix, so the written line is commented out: key port, value
				// 80 and comment old give '#port=80 # old'. The line still counts as a property,
				// now under the key '#port'.
				line.setKeyAndValue(COMMENT_CHAR + key, value, 0, true);
				break;
			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Add comment to the end of file, the logic currently does not check if the last line is a comment.
	 * 
	 * @param comment
	 */
	public void addCommentToEnd(String comment)
	{
		String methodName = "addCommentToEnd";
		_logger.entry(methodName);
		// A null comment is written as '# null'.
		m_fileVector.add(new Line(COMMENT_CHAR + " " + comment));
		_logger.exit(methodName);
	}

	/**
	 * Return a Hashtable containing Line objects contain in the current file
	 * 
	 * @param exclude a Vector containing keys that you want not include in the properties set
	 * @return
	 */
	private Hashtable getPropertyLines(Vector exclude)
	{
		String methodName = "getPropertyLines";
		_logger.entry(methodName);
		Hashtable lines = new Hashtable(m_fileVector.size());
		Line line = null;
		for (java.util.Iterator lineIter = m_fileVector.iterator(); lineIter.hasNext();)
		{
			line = (Line)lineIter.next();
			if (!line.isProperty())
				continue;
			String key = line.getKey();
			if (exclude != null)
			{
				if (exclude.contains(key))
					continue;
			}
			// With duplicate keys the last line wins here.
			lines.put(key, line);
		}
		_logger.exit(methodName);
		return lines;
	}

	// Represent the property-line data structure in an array (m_fileVector) 
	class Line
	{
		private boolean m_isProperty;
		private boolean m_isUpdated;
		private String m_originalStr;
		private String m_key;
		private String m_value;
		private int m_numLinesContinued;
		private Vector<Line> m_propLines;
		
		private final IdentityLogger _logger = IdentityLogger.getLogger(PropertiesFileUpdater.class);

		/**
		 * A plain text line: comment, blank or not yet parsed.
		 */
		Line(String str)
		{
            m_originalStr = str;
			m_isProperty = false;
		}
		
		/**
		 * A new property has no original text; created with updated true, it is written as
		 * key=value.
		 */
		Line (String key, String value, boolean updated)
		{
            m_key = key;
            m_value = value;
            m_isProperty = true;
            m_isUpdated = updated;
		}
		
		String getOriginalString()
		{
			return m_originalStr;
		}
		String getKey()
		{
			return m_key;
		}
		String getValue()
		{
			return m_value;
		}
		void updateValue(String value)
		{
			String methodName = "updateValue";
			_logger.entry(methodName);
			m_value = value;
			m_isUpdated = true;
			_logger.exit(methodName);
		}
		boolean isUpdated()
		{
			return m_isUpdated;
		}
		void setKeyAndValue(String key, String value, int continued, boolean updated)
		{
			String methodName = "setKeyAndValue";
			_logger.entry(methodName);
			m_key = key;
			m_value = value;
			m_isProperty = true;
			// The count decides whether writeProperties writes propLines or the single-line form.
			m_numLinesContinued = continued;
			m_isUpdated = updated;
			_logger.exit(methodName);
		}
		void setPropLines(List lines)
		{
			// Copies the list, so the caller may shrink its source afterwards.
			m_propLines = new Vector<Line>(lines);
		}
		Vector<Line> getPropLines()
		{
			return m_propLines;
		}
		int getNumLinesContinued()
		{
			return m_numLinesContinued;
		}
		boolean isProperty()
		{
			return m_isProperty;
		}
		
		/**
		 * Equal if the parsed values match, or failing that the original texts; a null line never
		 * matches.
		 */
		boolean sameValue(Line line)
		{
			String methodName = "sameValue";
			_logger.entry(methodName);

			if (line == null)
			{
				_logger.exit(methodName);
				return false;
			}
			String myValue = this.getValue();
			String hisValue = line.getValue();
			if (myValue != null && hisValue != null && myValue.equals(hisValue))
			{
				_logger.exit(methodName);
				return true;
			}
			
			String myString = this.getOriginalString();
			String hisString = line.getOriginalString();
			if (myString != null && hisString != null && myString.equals(hisString))
			{
				_logger.exit(methodName);
				return true;
			}
			
			_logger.exit(methodName);
			return false;
		}
		
	    public String toString() 
	    {
			String methodName = "toString";
			_logger.entry(methodName);
	    	StringBuffer resultStr = new StringBuffer("Line:");
	    	resultStr.append("[" + m_originalStr + "]");
	    	if (m_isProperty)
	    	{
	    		resultStr.append("[PROPERTY]");
	    	    if (this.getNumLinesContinued() > 0)
	    	    {
	    	    	resultStr.append("[LineContinued:" + m_numLinesContinued + "]");
	    	    	resultStr.append("\nPropertyLines:");
	    	    	Line line = null;
	    	    	for (java.util.Iterator lineIter = m_propLines.iterator(); lineIter.hasNext();)
	    	    	{
	    	    		line = (Line)lineIter.next();
	    	    		resultStr.append(line.getOriginalString() + "\n\t");
	    	    	}
	    	    	resultStr.append("]");
		    	}
		    	if (m_isUpdated)
		    		resultStr.append("[UPDATED]");
	    		
	    		resultStr.append("[" + m_key + "=" + m_value + "]");
	    	}
			_logger.exit(methodName);
	    	return resultStr.toString();
	    }
	}
	
	/**
	 * Merges into sourceFile in place, with no older versions.
	 */
	public static void mergePropertiesFile(String baseFile, String sourceFile, Vector<String> excludeKeys) throws IOException {
		String methodName = "mergePropertiesFile";
		_logger.entry(methodName);
		mergePropertiesFile(baseFile, sourceFile, sourceFile, null, excludeKeys);
		_logger.exit(methodName);
	}
	
	/**
	 * Utility method to merge the baseFile into sourceFile and write the merged properties into targetFile.
	 * If targetFile is not the same as sourceFile, sourceFile will be left untouched.
	 * <p>
	 * Property lines found in both baseFile and sourceFile are replaced with the line from baseFile,
	 * property lines found in baseFile only are appended, and lines found in sourceFile only are preserved.
	 * @param baseFile the properties file base, the source will be updated w/ the keys in this set.
	 * @param sourceFile the properties file to be update with the keys found in baseFile. The merged output
	 * 		will be written to targetFile.
	 * @param targetFile the file the merged output is written to
	 * @param excludeKeys a Vector of keys that should not be taken from the baseFile. This parameter is
	 * 		optional, if there is no keys that should be excluded, specify a null value.
	 * @throws IOException if the source or base file does not exist or there are other I/O operation errors
	 * 
	 */	
	public static void mergePropertiesFile(String baseFile, String sourceFile, String targetFile, Vector<String> excludeKeys) throws IOException {
		String methodName = "mergePropertiesFile";
		_logger.entry(methodName);
		mergePropertiesFile(baseFile, sourceFile, targetFile, null, excludeKeys);
		_logger.exit(methodName);
	}

	/**
	 * oldProperty holds the paths of older versions; the result is written back to sourceFile.
	 */
	public static void mergePropertiesFile(String baseFile, String sourceFile, Vector<String> oldProperty, Vector<String> excludeKeys) throws IOException {
		String methodName = "mergePropertiesFile";
		_logger.entry(methodName);
		mergePropertiesFile(baseFile, sourceFile, sourceFile, oldProperty, excludeKeys);
		_logger.exit(methodName);
	}
	
	/** 
	 * Utility method to merge the baseFile into sourceFile, taking older versions of the file into
	 * account, and write the merged properties into targetFile. If targetFile is not the same as
	 * sourceFile, sourceFile will be left untouched.
	 * 
	 * A property line found in both baseFile and sourceFile is replaced with the line from baseFile,
	 * unless the baseFile line has the same value as the line in one of the older versions.
	 * 
	 * @param baseFile
	 * @param sourceFile
	 * @param targetFile
	 * @param oldVersions a Vector of Strings that points to the older versions of the file, may be null
	 * @param excludeKeys
	 * @throws IOException
	 */
	public static void mergePropertiesFile(String baseFile, String sourceFile, String targetFile, Vector<String> oldVersions, Vector<String> excludeKeys) throws IOException
	{
		String methodName = "mergePropertiesFile";
		_logger.entry(methodName);
		
		// All files are read before anything is written, so targetFile may be any of them.
		PropertiesFileUpdater origUpdater = new PropertiesFileUpdater(baseFile);
		PropertiesFileUpdater newUpdater = new PropertiesFileUpdater(sourceFile, targetFile);
		Vector oldUpdaters = new Vector();
		Iterator iter = oldVersions != null ? oldVersions.iterator() : null;
		while (iter != null && iter.hasNext())
		{
			oldUpdaters.add(new PropertiesFileUpdater((String)(iter.next())));
		}
		// An empty list is treated as no older versions, so every base line replaces its match.
		if (oldUpdaters.size() == 0)
			oldUpdaters = null;

		// excludeKeys filters the base and older-version lines alike, so source lines with these
		// keys are left alone.
		Hashtable origLines = origUpdater.getPropertyLines(excludeKeys);
		Vector oldLines = null;
		if (oldUpdaters != null)
		{
			oldLines = new Vector();
			for (iter = oldUpdaters.iterator(); iter.hasNext();)
			{
				PropertiesFileUpdater oldUpdater = (PropertiesFileUpdater)iter.next();
				oldLines.add(oldUpdater.getPropertyLines(excludeKeys));
			}
		}
		newUpdater.updatePropertyLines(origLines, oldLines);
		newUpdater.writeProperties();
		
		_logger.exit(methodName);	
	}

	/**
	 * Note: this method assume input (str) is a non-null value.
	 * 
	 * @param aString
	 * @return
	 */
	public static final String insertWhitespaceCharacters(String aString)
	{
		String methodName = "insertWhitespaceCharacters";
		_logger.entry(methodName);
		StringBuffer newStr = new StringBuffer();
        for( int i=0; i<aString.length(); i++ )
        {
            char oneChar = aString.charAt(i);
    
            // Escapes backslash and the whitespace controls so the value stays on one line when
            // read again; a tab becomes backslash followed by t. Other characters, including
            // leading spaces, '=', ':' and '#', are written as is.
            switch( oneChar )
            {
                case BACKSLASH:
                    newStr.append("\\\\");
                    break;
                case FORMFEED:
                    newStr.append("\\f");
                    break;
                case NEW_LINE:
                    newStr.append("\\n");
                    break;
                case RETURN:
                    newStr.append("\\r");
                    break;
                case TAB:
                    newStr.append("\\t");
                    break;
                default:
                    newStr.append(oneChar);
            }
        }
		_logger.exit(methodName);
	    return newStr.toString();
	}
	
}
