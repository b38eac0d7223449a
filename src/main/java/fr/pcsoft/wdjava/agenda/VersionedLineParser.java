package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.core.utils.StringHelper;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Tokenizer for a versioned calendar file: it scans a line, decodes
 * escaping and parameters, records the syntax version and tracks
 * nested sections.
 */
final class VersionedLineParser extends LineReader
{
  /**
   * Encoded keywords: index 4 opens a section, index 0 closes it, index 1 is
   * the property that switches the syntax version when read directly in the
   * section named by index 2, index 3 is appended for an escaped 'n'.
   */
  private final static String[] KEYWORDS = {
      "",//$NON-NLS-1$
      "",//$NON-NLS-1$
      "",//$NON-NLS-1$
      "",//$NON-NLS-1$
      "",//$NON-NLS-1$
      };
  /**
   * XOR-decodes an encoded character array into a string and interns the result.
   *
   * @param _param the encoded characters, decoded in place.
   * @return the decoded string.
   */
  private static String decodeIdentifier(char[] _param)
  {
    int len = _param.length;
    for(int i=0;len>i;i++)
    {
      switch(i%5)
      {
        case 0:
          _param[i] ^= 35;
          break;
        case 1:
          _param[i] ^= 86;
          break;
        case 2:
          _param[i] ^= 41;
          break;
        case 3:
          _param[i] ^= 88;
          break;
        case 4:
          _param[i] ^= 94;
          break;
      }
    }
    return (new String(_param)).intern();
  }
  static {for(int i=0;i<KEYWORDS.length;i++) KEYWORDS[i] = decodeIdentifier(toKeyChars(KEYWORDS[i]));}

  /**
   * Converts an encoded literal to its characters, pre-masking the first one of short literals.
   */
  private static char[] toKeyChars(String id)
  {
    char[] result = id.toCharArray();
    if (result.length<2)result[0]^=94;
    return result;
  }

  private SyntaxVersion version = null;
  /**
   * Names of the currently open sections, innermost last.
   */
  private final List<String> openSections = new ArrayList<String>();

  /**
   * Création de l'outil d'analyse d'un stream de lecture.
   * <p>
   * 
   * @param _in
   *          Le flux de lecture.
   */
  public VersionedLineParser(Reader _in)
  {
    super(_in);
  }

  /**
   * Lecture de la ligne de données courante dans le fichier.
   * <p>
   * La description de la ligne de donnée lue est alimentée dans le bean spécifié.
   * 
   * @param _entry
   *          Le bean à alimenter avec les informations lues suite à l'analyse de la ligne courante.
   * @return true si une ligne a été lue et que le bean a été alimenter.
   * @throws IOException
   *           Si une erreur est survenue lors de la lecture de la ligne.
   * @throws CalendarParseException 
   *          Si une erreur est survenue lors de l'analyse de la ligne courante. 
   * 
   */
  public boolean parseLine(CalendarCodec.ParseToken _entry) throws IOException, CalendarParseException
  {
    boolean result = false;
    String line = nextLine();
    String section = null;
    String paramName = null;
    String value  = null;
    ParamMap params = null;
    if(line!=null)
    {
      result = true;
      StringBuilder buffer = new StringBuilder();
      char previousChar = 0, currentChar;
      boolean bquoted = false;
      for(int i=0, len=line.length();i<len;++i)
      {
        currentChar = line.charAt(i);
        if(previousChar!=0)
        {
          if(previousChar=='\\')
          {
            if(currentChar=='\\')
              buffer.append(currentChar);
            else if (currentChar=='n' || currentChar=='N')
              buffer.append(KEYWORDS[3]);
            else if(currentChar=='"'&& version!=SyntaxVersion.V1_0)
               buffer.append(currentChar);
            else if(currentChar==';' && version==SyntaxVersion.V1_0)
              buffer.append(currentChar);
            else buffer.append(previousChar).append(currentChar);
          }
          else if (previousChar=='^')
          {
            if(currentChar=='^')
              buffer.append(currentChar);
            else if (currentChar=='n')
              buffer.append(KEYWORDS[3]);
            else if (currentChar=='\'')
              buffer.append('"');
            else buffer.append(previousChar).append(currentChar);
          }
          previousChar = 0;
        }
        else if  (currentChar=='\\' || currentChar=='^' && version!=SyntaxVersion.V1_0)
        {
          previousChar = currentChar;
        }
        else
        {
          if((currentChar==';' || currentChar==':') && !bquoted) // On a un paramètre ou la fin de l'élément.
          {
            if(section==null)
              section = buffer.toString();
            else
            {
              String paramValue = buffer.toString();
              if(version==SyntaxVersion.V1_0)
                paramValue = StringHelper.normalizeValue(paramValue);
              if(params==null)
                params = new ParamMap();
              params.add(paramName,paramValue);
              paramName=null;
            }
            buffer.setLength(0);
            if(currentChar==':')
            {
              // La valeur est le reste de la ligne.
              if(i<len-1)
                value = line.substring(i+1);
              else value="";//$NON-NLS-1$
              break;
            }
            continue;
          }
          else if (currentChar==',' && !bquoted && version!=SyntaxVersion.V1_0)
          {
            if(params==null)
              params = new ParamMap();
            params.add(paramName,buffer.toString());
            buffer.setLength(0);
            continue;
          }
          else if (currentChar=='=' && paramName==null)
          {
            paramName = buffer.toString();
            if(version==SyntaxVersion.V1_0)
              paramName = StringHelper.normalizeName(paramName);
            buffer.setLength(0);
            continue;
          }
          else if (currentChar=='"' && version!=SyntaxVersion.V1_0)
          {
            if(!bquoted)
              bquoted=true;
            else bquoted=false;
            continue;
          }
          buffer.append(currentChar);
        }
      }
      if(section==null || value==null)
        throw new CalendarParseException(line,getPosition());
      if(KEYWORDS[4].equalsIgnoreCase(section))
        openSections.add(value.toUpperCase());
      else if(KEYWORDS[0].equalsIgnoreCase(section))
      {
        int index = openSections.lastIndexOf(value.toUpperCase());
        if(index>=0)
          openSections.subList(index,openSections.size()).clear();
      }
      else if(KEYWORDS[1].equalsIgnoreCase(section))
      {
        int beginIndex = openSections.indexOf(KEYWORDS[2]);
        if(beginIndex>=0 && beginIndex==openSections.lastIndexOf(KEYWORDS[2]) && beginIndex == openSections.size()-1 )
        {
          SyntaxVersion ver = SyntaxVersion.get(value);
          if(ver!=null)
          {
            version = ver;
            return parseLine(_entry);
          }
        }
      }
      _entry.name = section;
      _entry.value = value;
      _entry.params = params;
    }
    return result;
  }

  /**
   * Récupération de la version de la syntaxe des fichiers de données.
   * <p>
   * 
   * @return la version de syntaxe lue, ou null.
   */
  final public SyntaxVersion getVersion()
  {
    return version;
  }
}
