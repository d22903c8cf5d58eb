package rosetta;

import java.util.concurrent.Callable;

public final class DataLoadCallable3 implements Callable {

  public final ActsDataStore owner;


  public DataLoadCallable3(ActsDataStore owner) {
    this.owner = owner;
  }


  @Override
  public final Object call() throws Exception {
    return owner.loadNames();
  }
}
