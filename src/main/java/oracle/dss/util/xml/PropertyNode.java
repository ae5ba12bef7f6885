package oracle.dss.util.xml;

/**
 * <p>A named property of an XML node, holding a String value.
 **/
public class PropertyNode
{
  /**
   * @param name the name of the property
   *
   * @param value the value of the property
   **/
  public PropertyNode(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  /**
   * Gets the name of the property.
   **/
  public String getName()
  {
    return m_name;
  }

  /**
   * Gets the value of the property.
   **/
  public String getValueAsString()
  {
    return m_value;
  }

  protected String m_name;
  protected String m_value;
}
