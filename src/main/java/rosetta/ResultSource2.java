/*
 * Single-method interface; observe hands back an Optional3 of ResultModel.
 */
package rosetta;

public interface ResultSource2 {

    Optional3<ResultModel> observe();
}
