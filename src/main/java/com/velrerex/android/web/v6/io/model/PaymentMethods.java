package com.velrerex.android.web.v6.io.model;

import app.checkout.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethods extends BaseModel {

  @SerializedName("methods")
  private List<Method> methods;

  public PaymentMethods(List<Method> methods) {
    this.methods = methods;
  }

  /** the id of the method. */
  public Method findMethod(String id) {
    if(methods == null) {
      return null;
    }

    for (Method method : methods) {
      // Entries with a null type are skipped rather than compared.
      if(method.getType() != null && method.getType().equals(id)) {
        return method;
      }
    }

    return null;
  }

  public List<Method> getMethods() {
    return methods;
  }
}
