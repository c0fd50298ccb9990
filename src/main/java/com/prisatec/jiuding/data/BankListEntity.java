/*
 * Holds one bank card record as a mutable bean: private fields with matching getters and setters,
 * plus two public flags that carry selection and visibility state alongside the data. Extending
 * BaseObservable lets data binding observe it, and Serializable lets Java object serialization
 * write it. BaseObservable does not itself implement Serializable, so only the fields declared
 * here are written, and on read the superclass part is rebuilt through its no-arg constructor.
 */
package com.prisatec.jiuding.data;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BankListEntity extends BaseObservable implements Serializable {
    /**
     * Public and also reachable through isChecked and setChecked; both paths read and write this
     * same field, so direct assignments and setter calls see each other's changes. A new instance
     * starts with false.
     */
    public boolean checked;
    /**
     * Same arrangement as checked: a public field with isVisibility and setVisibility accessors,
     * false until set.
     */
    public boolean visibility;
    /**
     * Every String field starts as null until a setter or deserialization fills it, so code that
     * formats or compares these values must handle null.
     */
    private String bankLogo;
    private String bankName;
    private String cardHolder;
    private String cardNumber;
    private String cardType;
    private String cardholderIdNumber;
    private String cnapsNumber;
    private String createDept;
    private String createTime;
    private String createUser;
    private String id;
    /**
     * The int fields here and below default to 0 when never set, and that cannot be told apart
     * from an explicit 0.
     */
    private int intExp1;
    private int intExp2;
    private int intExp3;
    /**
     * Held as an int rather than a boolean, and its getter is getIsDeleted, so bean-style lookup
     * sees a property named isDeleted.
     */
    private int isDeleted;
    private String nowState;
    private String remark;
    private String reservedPhoneNumber;
    private int status;
    private String strExp1;
    private String strExp2;
    private String strExp3;
    private String tenantId;
    private String updateTime;
    private String updateUser;
    private String userId;

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardholderIdNumber() {
        return cardholderIdNumber;
    }

    public String getCnapsNumber() {
        return cnapsNumber;
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public int getIntExp1() {
        return intExp1;
    }

    public int getIntExp2() {
        return intExp2;
    }

    public int getIntExp3() {
        return intExp3;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getNowState() {
        return nowState;
    }

    public String getRemark() {
        return remark;
    }

    public String getReservedPhoneNumber() {
        return reservedPhoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getStrExp1() {
        return strExp1;
    }

    public String getStrExp2() {
        return strExp2;
    }

    public String getStrExp3() {
        return strExp3;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Uses the is prefix because the field is boolean, so bean-style lookup pairs this with
     * setChecked as the checked property.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Likewise pairs with setVisibility to form the visibility property.
     */
    public boolean isVisibility() {
        return visibility;
    }

    /**
     * Each setter only assigns its field, with no validation or trimming, so null and empty
     * strings are stored exactly as given.
     */
    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardholderIdNumber(String cardholderIdNumber) {
        this.cardholderIdNumber = cardholderIdNumber;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCnapsNumber(String cnapsNumber) {
        this.cnapsNumber = cnapsNumber;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntExp1(int intExp1) {
        this.intExp1 = intExp1;
    }

    public void setIntExp2(int intExp2) {
        this.intExp2 = intExp2;
    }

    public void setIntExp3(int intExp3) {
        this.intExp3 = intExp3;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setNowState(String nowState) {
        this.nowState = nowState;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservedPhoneNumber(String reservedPhoneNumber) {
        this.reservedPhoneNumber = reservedPhoneNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrExp1(String strExp1) {
        this.strExp1 = strExp1;
    }

    public void setStrExp2(String strExp2) {
        this.strExp2 = strExp2;
    }

    public void setStrExp3(String strExp3) {
        this.strExp3 = strExp3;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
