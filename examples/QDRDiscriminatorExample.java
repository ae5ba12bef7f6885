/*
 * Builds a discriminator that holds only Geography East under SUBSET. It checks that discriminator
 * against a larger QDR and then against West. It then sends its settings through an ObjectNode
 * into a new discriminator.
 */
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

/**
 * Builds a QDRDiscriminator, applies it to two contexts, then writes it to XML
 * and reads it back into a new discriminator.
 */
public class QDRDiscriminatorExample
{
  public static void main(String[] args)
  {
    QDR east = new QDR();
    east.put("Geography", "East");

    QDR east2026 = new QDR();
    east2026.put("Geography", "East");
    east2026.put("Time", "2026");

    QDR west = new QDR();
    west.put("Geography", "West");

    QDRDiscriminator discriminator = new QDRDiscriminator(east, QDRDiscriminator.SUBSET);

    RuleContext context = new RuleContext();
    // The same context serves both checks, because the second put under "QDR" replaces east2026.
    context.put("QDR", east2026);
    System.out.println("applies to " + east2026 + ": " + discriminator.applies(context));
    context.put("QDR", west);
    System.out.println("applies to " + west + ": " + discriminator.applies(context));

    // With compact false, getXML could return null if nothing were written; here the QDR and
    // SUBSET give it content.
    ObjectNode node = discriminator.getXML(false, false);
    QDRDiscriminator readBack = new QDRDiscriminator();
    readBack.setXML(node);
    System.out.println("read back: setOperator " + readBack.getSetOperator()
                       + " (SUBSET is " + QDRDiscriminator.SUBSET + "), QDR " + readBack.getQDR());
  }
}
