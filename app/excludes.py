#!/usr/bin/env python3
"""Finds the first-commit files (src/main/java) that compile with what the tree has now, and rewrites the
compiler <excludes> of app/pom.xml to leave out exactly the rest.

Usage: python3 app/excludes.py [ROOT]   (default: the current directory, the project root)
  --dry   print the counts and the files that would newly compile or newly drop out, but don't touch app/pom.xml

Steps: builds libs and stubs (mvn -o -q package -pl libs,stubs), links resources (app/link-resources.sh),
then runs javac (no annotation processing) over all of src/main/java + the generated R classes, drops every file
with an error, and repeats until nothing fails. The list of files still failing, with their first error, is
written to WORKTREE/app/target/fixpoint-errors.txt.
"""
import os, re, subprocess, sys
args = [a for a in sys.argv[1:] if not a.startswith("--")]
dry = "--dry" in sys.argv
wt = os.path.abspath(args[0] if args else ".")
src = os.path.join(wt, "src/main/java")
def run(cmd, cwd):
    r = subprocess.run(cmd, cwd=cwd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-4000:] + r.stderr[-4000:]); sys.exit("failed: " + " ".join(cmd))
    return r
run(["mvn", "-q", "-o", "-DskipTests", "package", "-pl", "libs,stubs"], wt)
run(["sh", "link-resources.sh"], os.path.join(wt, "app"))
cpfile = os.path.join(wt, "app/target/fixpoint-cp.txt")
run(["mvn", "-q", "-o", "dependency:build-classpath", "-pl", "libs", "-Dmdep.outputFile=" + cpfile], wt)
home = os.path.expanduser("~/.m2/repository")
allj = os.path.join(home, "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
cp = ":".join([os.path.join(wt, "libs/target/classes"), os.path.join(wt, "stubs/target/classes"),
               open(cpfile).read().strip(), allj])
def javas(root):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".java"))
files = javas(src)
groot = os.path.join(wt, "app/target/generated-sources/r")
gen = javas(groot)
out = os.path.join(wt, "app/target/fixpoint-classes")
cur, errs = set(files), {}
while True:
    lst = os.path.join(wt, "app/target/fixpoint-srcs.txt")
    open(lst, "w").write("\n".join(sorted(cur) + gen))
    subprocess.run(["rm", "-rf", out]); os.makedirs(out)
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-d", out,
                        "-cp", cp, "-sourcepath", "/nonexistent", "@" + lst], capture_output=True, text=True)
    bad = {}
    for m in re.finditer(r"^(/\S+\.java):(\d+): error: (.*)$", r.stderr, re.M):
        bad.setdefault(m.group(1), f"{m.group(2)}: {m.group(3)}")
    outside = [b for b in bad if b not in cur]
    if outside:
        print("errors outside src/main/java (fix these first):"); print("\n".join(f"{b}: {bad[b]}" for b in outside)); sys.exit(1)
    if not bad:
        break
    for b, e in bad.items():
        errs[b] = e
    cur -= set(bad)
rel = lambda p: os.path.relpath(p, src)
good = {rel(f) for f in cur}
allf = {rel(f) for f in files}
genrel = {os.path.relpath(g, groot) for g in gen}
with open(os.path.join(wt, "app/target/fixpoint-errors.txt"), "w") as f:
    for b in sorted(set(files) - cur):
        f.write(f"{rel(b)}:{errs.get(b, '?')}\n")
pats = []
def walk(r):
    full = os.path.join(src, r)
    sub = [f for f in allf if f.startswith(r + "/")]
    if not any(f in good for f in sub) and not any(g.startswith(r + "/") for g in genrel):
        pats.append(r + "/**"); return
    direct = sorted(f for f in sub if "/" not in f[len(r) + 1:])
    if direct and not any(f in good for f in direct) and not any(os.path.dirname(g) == r for g in genrel):
        pats.append(r + "/*.java")
    else:
        pats.extend(f for f in direct if f not in good)
    for e in sorted(os.listdir(full)):
        if os.path.isdir(os.path.join(full, e)):
            walk(os.path.join(r, e))
for e in sorted(os.listdir(src)):
    p = os.path.join(src, e)
    if os.path.isdir(p):
        walk(e)
    elif e.endswith(".java") and e not in good:
        pats.append(e)
pom = os.path.join(wt, "app/pom.xml")
s = open(pom).read()
old = set(re.findall(r"<exclude>([^<]*)</exclude>", s))
print(f"compiles: {len(good)} of {len(allf)} files; {len(pats)} exclude patterns (was {len(old)})")
if dry:
    sys.exit(0)
block = "".join(f"            <exclude>{p}</exclude>\n" for p in pats)
s = re.sub(r"          <excludes>\n.*?          </excludes>", lambda m: "          <excludes>\n" + block + "          </excludes>", s, flags=re.S)
open(pom, "w").write(s)
