package oracle.dss.util.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A named XML node that holds an ordered list of properties.
 **/
public class BaseObjectNode
{
  /**
   * @param name the name of the node
   **/
  public BaseObjectNode(String name)
  {
    m_name = name;
  }

  /**
   * Gets the name of the node.
   **/
  public String getName()
  {
    return m_name;
  }

  /**
   * Adds a property at the end of the node's properties.
   *
   * @param name the name of the property
   *
   * @param value the value of the property
   **/
  public void addProperty(String name, String value)
  {
    m_properties.add(new PropertyNode(name, value));
  }

  /**
   * Gets the first property with the given name.
   *
   * @param name the name of the property
   *
   * @return the property, or null if the node has none of that name.
   **/
  public PropertyNode getProperty(String name)
  {
    for (PropertyNode pnde : m_properties)
    {
      if (pnde.getName().equals(name))
        return pnde;
    }
    return null;
  }

  /**
   * Gets the properties of the node, in the order they were added.
   **/
  public List<PropertyNode> getProperties()
  {
    return m_properties;
  }

  protected String m_name;
  protected List<PropertyNode> m_properties = new ArrayList<PropertyNode>();
}
