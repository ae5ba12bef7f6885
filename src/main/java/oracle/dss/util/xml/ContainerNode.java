package oracle.dss.util.xml;

/**
 * <p>A named XML node held inside an {@link ObjectNode}.
 **/
public class ContainerNode extends BaseObjectNode
{
  /**
   * @param name the name of the container
   **/
  public ContainerNode(String name)
  {
    super(name);
  }
}
