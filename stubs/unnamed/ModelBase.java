// Stand-in for the game's ModelBase, not the game itself: a blank model.
package unnamed;

public class ModelBase
{
}
