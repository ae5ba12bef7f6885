package oracle.dss.util.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>The XML node of an object: its properties and its named containers.
 **/
public class ObjectNode extends BaseObjectNode
{
  /**
   * @param name the name of the node
   **/
  public ObjectNode(String name)
  {
    super(name);
  }

  /**
   * Adds a container to the node.
   *
   * @param cnde the container to add
   **/
  public void addContainer(ContainerNode cnde)
  {
    m_containers.add(cnde);
  }

  /**
   * Gets the first container with the given name.
   *
   * @param name the name of the container
   *
   * @return the container, or null if the node has none of that name.
   **/
  public ContainerNode getContainer(String name)
  {
    for (ContainerNode cnde : m_containers)
    {
      if (cnde.getName().equals(name))
        return cnde;
    }
    return null;
  }

  protected List<ContainerNode> m_containers = new ArrayList<ContainerNode>();
}
