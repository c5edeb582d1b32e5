package com.ibm.identity.obfuscater;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Updates property file by writing new keys and values to it
 */
public class PropertiesFileUpdater
{
	/**
	 * These characters end an unescaped key: = and : plus whitespace. Only = and : count as the
	 * strict separator that is consumed once after the key.
	 */
	private static final String KEY_VALUE_SEPARATORS = "=: \t\r\n\f";
    private static final String STRICT_KEY_VALUE_SEPARATORS = "=:";
    private static final String WHITE_SPACE_CHARS = " \t\r\n\f";
    private static final String COMMENT_CHAR = "#";
    public static final char RETURN = '\r';
    public static final char TAB = '\t';
    public static final char NEW_LINE = '\n';
    public static final char FORMFEED = '\f';
    public static final char BACKSLASH = '\\';
    public static final String EMPTY = "";

	private String m_srcFile;
	private String m_targetFile;
    /**
     * Holds one Line per physical line, except that a continued property keeps all its physical
     * lines in one element. This order is the order written back.
     */
    private Vector<Line> m_fileVector;

    /**
	 * Constructor
	 */
	public PropertiesFileUpdater(String fileName) throws IOException
	{
	    this(fileName, fileName);
	}

	public PropertiesFileUpdater(String srcFile, String targetFile) throws IOException
	{
		m_srcFile = srcFile;
		m_targetFile = targetFile;
        m_fileVector = new Vector<Line>();
		// The source is parsed in the constructor, so a missing file fails construction with
		// FileNotFoundException.
		readProperties();
	}

    /**
     * Reads the source file into m_fileVector, parsing the property lines
     */
	private void readProperties() throws IOException
	{
        FileReader fileReader = null;
        LineNumberReader lineReader = null;
		String line;
		try
		{
			fileReader = new FileReader(m_srcFile);
            lineReader = new LineNumberReader(fileReader);


            // Read through the file, one line at a time.
            Line origLine = null;
            while((line = lineReader.readLine()) != null)
            {
                // Every physical line is stored first, including blanks and comments, so
                // writeProperties can reproduce them unchanged.
                m_fileVector.add(new Line(line));
                
                int llen = line.length();
                int idx=0;
                
                if((llen == 0)) continue;               // If a blank line, continue on.

                //  Find the first non-whitespace character.
                while((idx < llen) && (WHITE_SPACE_CHARS.indexOf(line.charAt(idx)) != -1)) idx++;

                // If the line is blank then continue on.
                if(idx == llen) continue;
                
                // If the first character is the comment character, continue on.
                // NOTE: All comments will be preserved, since they are not parsed.
                char firstChar = line.charAt(idx);
                if ((firstChar == '#') || (firstChar == '!')) {
                    continue;
                }

                int numLinesAdded = 0;  // Storage for the number of lines 
                                  // added (i.e. lines that need to be read).

                // Check to see if the line should be continued.  If so then, continue to read 
                // until the line is terminated. However, note the number of lines added and
                // keep track of them in the Line object.
                while(continueLine(line)) {
                   // At end of file an empty string is joined, which ends the loop because
                   // removing one backslash from an odd count leaves an even one.
                   String nextLine = lineReader.readLine();
                   if(nextLine == null) nextLine = "";
                   else {
                      numLinesAdded++;
                      m_fileVector.add(new Line(nextLine));
                   }
                   // Drops only the final backslash, and the continuation's leading whitespace is
                   // stripped before joining. For example, a=1,\ followed by "   2" gives a=1,2.
                   String loppedLine = line.substring(0, llen-1);
                   //  Advance beyond whitespace on new line
                   int startIndex = 0;
                   while ((startIndex < nextLine.length()) && (WHITE_SPACE_CHARS.indexOf(nextLine.charAt(startIndex)) != -1)) startIndex++;
                   nextLine = nextLine.substring(startIndex, nextLine.length());
                   line = new String(loppedLine+nextLine);
                   llen = line.length();
                }

                // Parse the key/value pair from the line.
                int separatorIndex = idx;
                // Locates the key in the line and moves the idx to the position just 
                // after the last valid key character,
                while (separatorIndex < llen) {
                   char currentChar = line.charAt(separatorIndex);
                   // A backslash escapes the next character, and the escape stays in the key. For
                   // example, a\=b=c gives key a\=b and value c.
                   if (currentChar == BACKSLASH) {
                      separatorIndex++;
                   } else if (KEY_VALUE_SEPARATORS.indexOf(currentChar) != -1) {
                      break;
                   }
                   separatorIndex++;
                }

                // Skip over whitespace after key if any 
                // This is where the separator chacter should start if it exists.
                int valueIndex = separatorIndex;
                while (valueIndex < llen) {
                   if (WHITE_SPACE_CHARS.indexOf(line.charAt(valueIndex)) != -1) {
                      valueIndex++;
                   } else {
                      break;
                   }
                }

                // Check for separator-character by detecting the next equaling key value separator character.
                if (valueIndex < llen) {
                    // Only one = or : is consumed, so k==v has value =v.
                    if (STRICT_KEY_VALUE_SEPARATORS.indexOf(line.charAt(valueIndex)) != -1) {
                        valueIndex++;
                     }
                }

                // Skip over whitespace after separator character if any
                while (valueIndex < llen) {
                   if (WHITE_SPACE_CHARS.indexOf(line.charAt(valueIndex)) != -1) {
                      valueIndex++;
                   } else {
                      break;
                   }
                }

                // Extract the KEY and VALUE
                String propertyKey = line.substring(idx, separatorIndex);
                // When no separator is found, the whole trimmed line is the key and the value is
                // empty. For example, the line flag gives key flag.
                String propertyValue = separatorIndex < llen ? line.substring(valueIndex, llen) : EMPTY;

                // The first physical line of this property is the current last element minus the
                // continuation lines appended above.
                int firstLineIndex = m_fileVector.size()-1-numLinesAdded;
                Line propLine = m_fileVector.get(firstLineIndex);    // the first line
                propLine.setKeyAndValue(propertyKey, propertyValue, numLinesAdded, false);
                if (numLinesAdded > 0) {
                    // setPropLines copies the subList first, because the removals below would
                    // otherwise invalidate it. After this step the whole property occupies a
                    // single vector slot.
                    propLine.setPropLines(m_fileVector.subList(
                        firstLineIndex,m_fileVector.size()));
                    // Remove lines from the vector for multiline properties
                    for (int i = m_fileVector.size()-1; i > firstLineIndex; i--) {
                        m_fileVector.remove(i);
                    }
                }
            } // end of while loop
		}
		catch ( FileNotFoundException fnfEx )
		{
			fnfEx.printStackTrace();
			throw fnfEx;
		}
		catch (IOException ioException)
			{
			    System.out.println("IOException thrown from PropertiesFileUpdater.readProperties: " + this.toString());  
				ioException.printStackTrace();
				throw ioException;
		}
		finally
		{
    		if (lineReader != null)
  			{
                  lineReader.close();
            } 

            if (fileReader != null)
            {
                fileReader.close();
            } 
		}
	}    

	/**
	 * Writes the properties from m_fileVector to TargetFile
     */
	public void writeProperties() throws IOException {
	    FileWriter fileWriter = null;
        // Lines are written with the platform separator, so the file's original line endings are
        // not kept.
        String newLine = System.getProperty("line.separator");

        try {
            fileWriter = new FileWriter(m_targetFile);
            
            for (int i = 0; i < m_fileVector.size(); i++) {
                Line propLine = m_fileVector.elementAt(i);
                String unparsedLine = EMPTY;
                // Write propLine to file
                if (propLine.isProperty()) {  // property line
                    // updateProperties and commentLine reset the continuation count to 0, so an
                    // updated multi-line property is written as a single key=value line.
                    if (propLine.getNumLinesContinued() == 0) { // single line property
                        if (propLine.isUpdated()) {
                            // Only the value is escaped. The key is written as stored, so a key
                            // prefixed with '#' by commentLine makes the line a comment.
                            unparsedLine = propLine.getKey() + "=" + insertWhitespaceCharacters(propLine.getValue()) + newLine;
                        }
                        else {
                            // An unchanged property is written from its original text, keeping its
                            // spacing and escapes.
                            unparsedLine = propLine.getOriginalString() + newLine;
                        }
                        fileWriter.write(unparsedLine, 0, unparsedLine.length());
                    } 
                    else {  // multi-line property
                        Vector<Line> propLines = propLine.getPropLines();
                        Iterator<Line> iter = propLines.iterator();
                        while(iter.hasNext()) {
                            propLine = iter.next();
                            unparsedLine = propLine.getOriginalString() + newLine;
                            fileWriter.write(unparsedLine, 0, unparsedLine.length());
                       }
                    }
                }
               else {  // non property line 
                   unparsedLine = propLine.getOriginalString() + newLine;
                   fileWriter.write(unparsedLine, 0, unparsedLine.length());
               }       
            }
        }
        catch (IOException ioException) {
            ioException.printStackTrace();
            throw ioException;
        }
        finally {
            if (fileWriter != null) {
                fileWriter.close();
            }
        }
    }    

	/**
     * Updates the m_fileVector with the key-value pairs from properties. 
     * Properties to be updated must be in the Properties table argument
	 */
	public void updateProperties(Hashtable properties)
	{
        // Raw Hashtable: keys and values must be Strings or the casts below throw
        // ClassCastException. Keys are compared with the stored key text, which keeps any
        // backslash escapes from the file.
        Hashtable newProperties = new Hashtable();
        Iterator iter = properties.keySet().iterator();
        
        // Loop through the table and look for the passed values.
        while (iter.hasNext())
        {
            Line propLine;
            String key = (String)iter.next();
            String value = (String)properties.get(key);
            boolean found = false;
            
            for (int i = 0; i < m_fileVector.size(); i++) {
                propLine = m_fileVector.elementAt(i);
                // Only the first line with the key is changed. Later duplicates keep their values.
                if (propLine.isProperty() && propLine.getKey().equals(key)) {
                    // key is defined in the original properties in the original properties files
                    found = true;
                    // An equal value leaves the line untouched, so it is rewritten from its
                    // original text.
                    if (!propLine.getValue().equals(value)) {
                        propLine.setKeyAndValue(key, value, 0, true);
                    }
                    break;
                }
            }
            // specified key does not exist so store it for later processing
            if (!found) {
                newProperties.put(key, value);
            }
		}
        // Process newly specified keys.  The ones that did not exist in the original
        // properties files.
        Iterator iter2 = newProperties.keySet().iterator();
        while (iter2.hasNext()) {
            String key = (String)iter2.next();
            String value = (String)newProperties.get(key);
            // New keys are appended at the end in Hashtable iteration order, which is unspecified.
            Line newLineProperty = new Line(key, value,true);
            m_fileVector.add(newLineProperty);
        }
    }

	/**
     * Updates the m_fileVector with property line(s) from propertyLines. propertyLines
     * that are not already specified in the target file (m_targetFile) are added
     * at the end of the file
	 */
	private void updatePropertyLines(Hashtable<String,Line> propertyLines, Vector<Hashtable<String,Line>> valuesNotToUpdate)
	{
        Hashtable<String,Line> newProperties = new Hashtable<String,Line>();
        Iterator<String> iter = propertyLines.keySet().iterator();
        
        // Loop through the table and look for new values.
        while (iter.hasNext())
        {
            Line propLine;
            String key = iter.next();
            Line newPropertyLine = propertyLines.get(key);
            
            boolean found = false;
            for (int i = 0; i < m_fileVector.size(); i++) {
                propLine = m_fileVector.elementAt(i);
                if (propLine.isProperty() && propLine.getKey().equals(key)) {
                    found = true;  // property already exists in target file
                    // Without other sources, every key from the source replaces the target's line.
                    // With other sources, a key is replaced only if none of them holds the same
                    // value or original text for that key.
                    if ((valuesNotToUpdate != null) && (valuesNotToUpdate.size() != 0)) {
                        // update the TargetFile's key only if the value in propertyLines is
                        // not found in any of valuesNotToUpdate
                        boolean updatable = true;
                        for (int j = 0; j < valuesNotToUpdate.size(); j++) {
                            Hashtable<String,Line> temp = valuesNotToUpdate.elementAt(j);
                            if (temp != null) {
                                Line notUpdatablePropertyLine = temp.get(key);
                                if (newPropertyLine.sameValue(notUpdatablePropertyLine)) {
                                    updatable = false;
                                }
                            }
                        }
                        if (updatable) {
                            // The slot now holds the source's Line object itself, so writing emits
                            // the source's original text, including its continuation lines.
                            m_fileVector.setElementAt(newPropertyLine,i);  // replace propLine in the target file with newPropertyLine
                        }
                    }
                    else {
                        m_fileVector.setElementAt(newPropertyLine,i); 
                    }
                    break;
                }
            }
            
            // specified key does not exist so store it for later update/processing
            if (!found) {  
                newProperties.put(key, newPropertyLine);
            }
		}
        
        // Process newly specified keys.  The ones that did not exist in the original
        // target properties files.
        Iterator<String> iter2 = newProperties.keySet().iterator();
        while (iter2.hasNext()) {
            String key = iter2.next();
            Line newLineProperty = newProperties.get(key);
            m_fileVector.add(newLineProperty);
        }
    }

    /**
     * If the string passed in contains an odd number of backslashes at the end
     * then return true since that means the next line should be read to continue on.
     */
    private boolean continueLine(String line) {
        // Counts trailing backslashes. a\\ has two (an escaped backslash, not a continuation);
        // a\\\ has three and continues.
        int slashCount = 0;
        int index = line.length() - 1;
        while((index >= 0) && (line.charAt(index--) == BACKSLASH)) slashCount++;

        return (slashCount % 2 == 1);
    }

    /**
     * Override method toString
     */
    public String toString() {
        StringBuffer toStringString = new StringBuffer(this.getClass().getName());
        toStringString.append("{"+"[srcFile:" + m_srcFile + "]" + "[targetFile:" + m_targetFile + "]"+"\n");
        Iterator iter = m_fileVector.iterator();
        
        while (iter.hasNext()) {
            toStringString.append(iter.next().toString() + "\n");
        }
        toStringString.append("}");
        return toStringString.toString();
    }

    /**
     * Comment the property line for the passed key.
     * Also adds the comment to the end of line
     */
    public void commentLine(String key, String comment) {
        // key must be non-null. Lines without a key never match, and only the first matching line
        // is changed. The result is written as #key=value # comment, with the value escaped but
        // the added '#' left as is.
        for (Iterator<Line> iter = m_fileVector.iterator(); iter.hasNext();) {
            Line propLine = iter.next();
            if (key.equals(propLine.getKey())) {
                String value = propLine.getValue();
                if ((comment != null) && (!EMPTY.equals(comment))) {
                    value = value + " " + COMMENT_CHAR + " " + comment;                    
                }
                propLine.setKeyAndValue(COMMENT_CHAR + key, value, 0, true);
                break;
            }
       }
    }

   /**
    * Appends a comment line to the end of the file.
    */
   public void addCommentToEnd(String comment) {
       // A null comment produces the text "# null".
       m_fileVector.add(new Line(COMMENT_CHAR+ " " + comment));
   } 
   
   /** 
    * Extracts the uncommented properties from the property file that are not a part of the 
    * list passed in. 
    * 
    * Note: Properties that are within commented sections of the files are NOT returned.
    * 
    * @param propertiesToSkip keys to leave out, may be null
    * @return the property lines by key
    */
   private Hashtable<String,Line> getPropertyLines(Vector<String> propertiesToSkip) {
       // Keys are unique in the result, so for a key repeated in the file the last occurrence
       // wins.
       Hashtable<String,Line> propertyLines = new Hashtable<String,Line>(m_fileVector.size()); 
     
       for (Line propLine : m_fileVector) {
          if (propLine.isProperty()) {
              String key = propLine.getKey();
              if (propertiesToSkip != null) {
                  if (!propertiesToSkip.contains(key)) {
                      propertyLines.put(key, propLine);
                  }
              }
              else {
                  propertyLines.put(key, propLine);
              }
          }
      }
      return propertyLines;
  }
	
   /**
    * Class that stores the property line or all other type of lines in a 
    * data struct to ease their processing
    */
   class Line
   {
       /**
        * Line(key, value, updated) leaves m_originalStr null. Such a line must be marked updated,
        * or writeProperties prints "null" for it.
        */
       private boolean m_isProperty;
       private boolean m_isUpdated;
       private String m_originalStr;
       private String m_key;
       private String m_value;
       private int m_numLinesContinued;
       private Vector<Line> m_propLines;
       
       /**
        * Constructor for line objects
        * Stores the original unparsed string
        */
       Line (String unparsedRow) {
           // Store original string.
           m_originalStr = unparsedRow;
           m_isProperty = false;
       }


       /**
        * Constructor for line objects
        * Stores the key, value and updated status
        */
       Line (String key, String value, boolean updated) {
           m_key = key;
           m_value = value;
           m_isProperty = true;
           m_isUpdated = updated;
       }


       /**
        * @return Returns the m_originalStr.
        */
       String getOriginalString()
       {
           return m_originalStr;
       }

       /**
        * @return Returns the m_key.
        */
       String getKey()
       {
           return m_key;
       }

       /**
        * @return Returns the m_value.
        */
       String getValue()
       {
           return m_value;
       }


       /**
        * Updates the m_value.
        */
       void updateValue(String value)
       {
           this.m_value = value;
           this.m_isUpdated = true;
       }


       /**
        * @return Returns the updated status of the Line.
        */
       boolean isUpdated() {
           return m_isUpdated;
       }


       /**
        * Sets the key/value properties of the Line
        */
       void setKeyAndValue(String key, String value, int numLinesContinued, boolean updated) {
           m_key = key;
           m_value = value;
           m_isProperty = true;
           m_numLinesContinued = numLinesContinued;
           m_isUpdated = updated;
       }

       /**
        * Sets the property lines associated with the line
        */
       void setPropLines(List<Line> propLines) {
           // Copies the list, so later removals from the file vector do not affect it.
           m_propLines = new Vector<Line>(propLines);
       }

      /**
       * @return Returns the property lines.
       */
      Vector<Line> getPropLines()
      {
          return m_propLines;
      }

      /**
       * @return number of lines continued.
       */
      int getNumLinesContinued()
      {
          return m_numLinesContinued;
      }


      /**
        * @return Returns the Property flag.
        */
       boolean isProperty()
       {
           return m_isProperty;
       }

       /**
        * Equal when either the parsed values or the original texts match. A null on either side of
        * a pair never matches.
        */
       boolean sameValue(Line propertyLine) {
    	   if (propertyLine == null)
    	   {
    		   return false;
    	   }
    	   
    	   String thisValue = getValue();
    	   String passedInValue = propertyLine.getValue();
    	   if ((thisValue != null) && (passedInValue != null) && thisValue.equals(passedInValue)) {
    		   return true;
    	   }
    	   String thisOriginalValue = getOriginalString();
    	   String passedInOriginalValue = propertyLine.getOriginalString();
    	   if ((thisOriginalValue != null) && (passedInOriginalValue != null) && thisOriginalValue.equals(passedInOriginalValue)) {
    		   return true;
    	   }
    	   return false;
       }
       
       
       /**
        * Override method toString
        */
       public String toString()
       {
           StringBuffer toStringString = new StringBuffer("Line:");
           toStringString.append("["+m_originalStr+"]");

           if (m_isProperty == true) {
              toStringString.append("[PROPERTY]");
              if (getNumLinesContinued() > 0) {
                 toStringString.append("[LineContinued:"+m_numLinesContinued+"]");
                 toStringString.append("\nPropertyLines:");
                 for (Line propLine : m_propLines) {
                     toStringString.append(propLine.getOriginalString() + "\n\t");
                }
                toStringString.append("]");
              }
              if (m_isUpdated == true) {
                 toStringString.append("[UPDATED]");
              }
              toStringString.append("["+m_key+"="+m_value+"]");
           }
   
           return toStringString.toString();
       }
   }

   /**
    * In place merging of source into target
    * @param source Reference file.
    * @param target File to be modified.
    * @param protectedKeys Vector of keys that will not be copied from source to target. null is also acceptable
    * @throws IOException
    */
   public static void mergePropertiesFile(String source, String target, Vector<String> protectedKeys) throws IOException
   {
	   // Writes back to target in place. With no other sources, every unprotected source key
	   // overrides the target's line.
	   mergePropertiesFile(source,target,target,null,protectedKeys);
   }

   /**
    * A merge of source into target and update to output with the inclusion of the protected keys
    * @param source Reference file.
    * @param target File to be modified.
    * @param output Resultant file 
    * @param protectedKeys  Vector of keys that will not be copied from source to target. null is also acceptable
    * @throws IOException
    */
   public static void mergePropertiesFile(String source, String target, String output, Vector<String> protectedKeys) throws IOException
   {
	   mergePropertiesFile(source,target,output,null,protectedKeys);
   }

   /**
    * In place merging of source and otherSources to target with the inclusion of the protected keys
    * @param source Reference file.
    * @param target File to be modified.
    * @param otherSources Additional properties files whose values are not to be overwritten in target
    * @param protectedKeys  Vector of keys that will not be copied from source to target. null is also acceptable
    * @throws IOException
    */
   public static void mergePropertiesFile(String source, String target, Vector<String> otherSources, Vector<String> protectedKeys) throws IOException
   {
	   mergePropertiesFile(source,target,target,otherSources,protectedKeys);
   }

   /**
    * A merge of source and otherSources into target and update to output with the inclusion of the protected keys
    * @param source Reference file.
    * @param target File to be modified.
    * @param output Resultant file 
    * @param otherSources Additional properties files whose values are not to be overwritten in target
    * @param protectedKeys  Vector of keys that will not be copied from source to target. null is also acceptable
    * @throws IOException
    */
   public static void mergePropertiesFile(String source, String target, String output, Vector<String> otherSources, Vector<String> protectedKeys) throws IOException
   {
	   // All files are parsed before anything is written, so output may be the same path as target
	   // or source.
	   PropertiesFileUpdater updaterSource = new PropertiesFileUpdater(source);
	   PropertiesFileUpdater updaterTarget = new PropertiesFileUpdater(target,output);
	   Vector<PropertiesFileUpdater> also = new Vector<PropertiesFileUpdater>();
	   if (otherSources != null)
	   {
		   for (Iterator<String> siter = otherSources.iterator();siter.hasNext();)
		   {
			   also.add(new PropertiesFileUpdater(siter.next()));
		   }
	   }
	   // An empty list becomes null so that updatePropertyLines takes the unconditional-replace
	   // path.
	   if (also.size() == 0) also = null;
	   // protectedKeys are left out of both the source and the other sources, so the target's
	   // lines for those keys are never replaced.
	   Hashtable<String,Line> propertyLines = updaterSource.getPropertyLines(protectedKeys);
	   Vector<Hashtable<String,Line>> nonUpdatablePropertyLines = null;
	   if (also != null)
	   {
		   nonUpdatablePropertyLines = new Vector<Hashtable<String,Line>>();
		   for (Iterator<PropertiesFileUpdater> siter = also.iterator();siter.hasNext();)
		   {
			   PropertiesFileUpdater updaterNonUpdatable = siter.next();
			   nonUpdatablePropertyLines.add(updaterNonUpdatable.getPropertyLines(protectedKeys));
		   }
	   }
	   updaterTarget.updatePropertyLines(propertyLines, nonUpdatablePropertyLines);
	   updaterTarget.writeProperties();
   }
	   
      
   /**
    * Escapes whitespace control characters and backslashes for writing into a properties file.
    */
   public static final String insertWhitespaceCharacters(String value) {
       // Escapes \r, \t, \n, \f and backslash so that java.util.Properties reads back the same
       // text. For example, C:\dir becomes C:\\dir. All other characters, including leading
       // spaces, are written as they are, and a null value throws NullPointerException.
       StringBuffer newString = new StringBuffer();
       
       for(int i=0; i < value.length(); i++) {
          char tchar = value.charAt(i);
          switch(tchar) {
             case RETURN:
                newString.append("\\r");
                break;
             case TAB:
                newString.append("\\t");
                break;
             case NEW_LINE:
                newString.append("\\n");
                break;
             case FORMFEED:
                newString.append("\\f");
                break;
             case BACKSLASH:
                newString.append("\\\\");
                break;
                
             default:
                newString.append(tchar);
          }
       }
       return newString.toString();
    }
   
}
